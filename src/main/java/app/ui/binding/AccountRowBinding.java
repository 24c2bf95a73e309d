/*
 * Gives typed access to the account row's views: the constructor stores each view it is handed,
 * and because all fields are public and final they then hand out those same objects unchanged. The
 * row's root is an AccountSettingsView, which getRoot returns under its own type, so callers reach
 * its members without a cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.account.view.AccountSettingsView;
import com.cytevex.widget.CircleImageView;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.layout_setting_account_row, looked up by id.
 */
public final class AccountRowBinding implements ViewBindingHolder {

  /**
   * The binding's root view, kept under its own type rather than as a plain View.
   */
  public final AccountSettingsView root;

  /**
   * A ConstraintLayout Layer is a helper that acts on the views it references, so changing it
   * reaches all of those views together.
   */
  public final Layer accountLayer;

  public final AppCompatTextView backupRestore;

  public final View divider1;

  public final View divider2;

  public final CircleImageView ivAccount;

  public final ImageView ivGoogle;

  public final AppCompatImageView ivSync;

  public final AppCompatTextView kcalValue;

  /**
   * Also a Layer, so it works through the views it references in the same way as accountLayer.
   */
  public final Layer layerSync;

  public final AppCompatTextView minValue;

  public final ConstraintLayout myMusic;

  public final ConstraintLayout setting;

  public final AppCompatTextView tvAccountName;

  public final AppCompatTextView tvAccountSubTitle;

  public final ConstraintLayout viewAccountClickBg;

  public final AppCompatTextView workoutsValue;

  /**
   * Takes the seventeen views in field order and stores each as given, with no lookup or null
   * check, so a null argument stays null in its field.
   */
  public AccountRowBinding(AccountSettingsView root, Layer accountLayer, AppCompatTextView backupRestore, View divider1, View divider2, CircleImageView ivAccount, ImageView ivGoogle, AppCompatImageView ivSync, AppCompatTextView kcalValue, Layer layerSync, AppCompatTextView minValue, ConstraintLayout myMusic, ConstraintLayout setting, AppCompatTextView tvAccountName, AppCompatTextView tvAccountSubTitle, ConstraintLayout viewAccountClickBg, AppCompatTextView workoutsValue) {
    this.root = root;
    this.accountLayer = accountLayer;
    this.backupRestore = backupRestore;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivAccount = ivAccount;
    this.ivGoogle = ivGoogle;
    this.ivSync = ivSync;
    this.kcalValue = kcalValue;
    this.layerSync = layerSync;
    this.minValue = minValue;
    this.myMusic = myMusic;
    this.setting = setting;
    this.tvAccountName = tvAccountName;
    this.tvAccountSubTitle = tvAccountSubTitle;
    this.viewAccountClickBg = viewAccountClickBg;
    this.workoutsValue = workoutsValue;
  }

  /**
   * Returns the same root the constructor was given.
   */
  public AccountSettingsView getRoot() {
    return root;
  }

}
