/*
 * Holds the views of the main today screen as final fields that are set once by the constructor
 * and never reassigned. The screen has two month-navigation Layers with their TriangleViews and a
 * month title, a duration text with its own Layer, a FlameView, a RecyclerView list inside a
 * NestedScrollView, and a TabLayout beside a NoScrollViewPager.
 */
package app.databinding;

import alvinia.weightloss.loseweight.loseweightapp.view.FlameView;
import alvinia.weightloss.loseweight.loseweightapp.view.NoScrollViewPager;
import alvinia.weightloss.loseweight.loseweightapp.view.TriangleView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.fragment_main_today, looked up by id.
 */
public final class FragmentMainTodayBinding implements ViewBindingHolder {

  public final Layer btnNextMonth;

  public final Layer btnPreMonth;

  public final AppCompatTextView duration;

  public final Layer durationLayer;

  public final FlameView flameView;

  public final RecyclerView list;

  public final NestedScrollView nestedScrollView;

  public final TabLayout tabLayout;

  public final TriangleView triNextMonth;

  public final TriangleView triPreMonth;

  public final TextView tvMonthTitle;

  public final NoScrollViewPager vp;

  /**
   * Takes every view already looked up and stores each one as given, without any null check.
   * Because the fields are final, a binding keeps the same views for its whole life.
   */
  public FragmentMainTodayBinding(Layer btnNextMonth, Layer btnPreMonth, AppCompatTextView duration, Layer durationLayer, FlameView flameView, RecyclerView list, NestedScrollView nestedScrollView, TabLayout tabLayout, TriangleView triNextMonth, TriangleView triPreMonth, TextView tvMonthTitle, NoScrollViewPager vp) {
    this.btnNextMonth = btnNextMonth;
    this.btnPreMonth = btnPreMonth;
    this.duration = duration;
    this.durationLayer = durationLayer;
    this.flameView = flameView;
    this.list = list;
    this.nestedScrollView = nestedScrollView;
    this.tabLayout = tabLayout;
    this.triNextMonth = triNextMonth;
    this.triPreMonth = triPreMonth;
    this.tvMonthTitle = tvMonthTitle;
    this.vp = vp;
  }

}
