/*
 * Holds a stats panel's layer, content layout, icon frame and three text views, set once by the
 * constructor, with getters that expose them under other names.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import viewbinding.ViewBindingHolder;

public final class StatsPanelBinding implements ViewBindingHolder {

  public final Layer layer;

  public final LinearLayoutCompat contentLayout;

  public final AppCompatTextView titleText;

  public final FrameLayout iconFrame;

  public final AppCompatTextView valueText;

  public final AppCompatTextView subtitleText;

  /**
   * titleText, subtitleText and valueText share a type, so their positions, second, fourth and
   * sixth, alone decide which field gets which view.
   */
  public StatsPanelBinding(
      Layer layer,
      AppCompatTextView titleText,
      LinearLayoutCompat contentLayout,
      AppCompatTextView subtitleText,
      FrameLayout iconFrame,
      AppCompatTextView valueText) {
    this.layer = layer;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.iconFrame = iconFrame;
    this.valueText = valueText;
  }

  // The activity screen reads the views by their layout ids.
  public Layer getBackLayer() { return layer; }

  /**
   * getBtnAdd returns titleText, getDate subtitleText and getTitle valueText, so a getter's name
   * does not match the field it returns.
   */
  public AppCompatTextView getBtnAdd() { return titleText; }

  public LinearLayoutCompat getContainer() { return contentLayout; }

  public AppCompatTextView getDate() { return subtitleText; }

  public FrameLayout getFlAdd() { return iconFrame; }

  public AppCompatTextView getTitle() { return valueText; }

}
