/*
 * Shows a tree of StackItems as an expandable list inside a vertical ScrollView that wraps a
 * HorizontalScrollView, so wide, deeply indented rows can scroll both ways. refresh clears
 * contentLayout, re-adds the cached title row and adds the top-level items. Each row with children
 * gets an ExpandClickListener that inserts or removes deeper rows in the same flat contentLayout.
 * The depth stored in each row's R.id.hierarchy tag is what collapsing uses to find the rows to
 * remove.
 */
package app.stack;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import alvinia.weightloss.loseweight.loseweightapp.R;

public final class FragmentStackView extends ScrollView {
  /**
   * Holds the title row and every item row as direct children, whatever their depth; nesting
   * exists only through indentation and tags.
   */
  public LinearLayout contentLayout;
  public LinearLayout titleLayout;
  public Context context;
  public int itemHeight, itemPadding;

  public FragmentStackView(FragmentActivity activity) {
    super(activity);
    context = activity;

    HorizontalScrollView hScrollView = new HorizontalScrollView(activity);
    contentLayout = new LinearLayout(activity);
    contentLayout.setOrientation(LinearLayout.VERTICAL);
    hScrollView.addView(contentLayout);
    addView(hScrollView);

    // Row height is 50 dp and base padding 16 dp; at density 2.0 these are 100 px and 32 px.
    itemHeight = dpToPx(50);
    itemPadding = dpToPx(16);
  }

  /**
   * Builds the title row once and reuses it on later refreshes. The whole row, not only the help
   * icon, shows the help toast on click.
   */
  private LinearLayout getTitleLayout() {
    if (titleLayout != null) return titleLayout;

    titleLayout = new LinearLayout(context);
    titleLayout.setPadding(dpToPx(24), dpToPx(24), 0, dpToPx(8));
    titleLayout.setOrientation(LinearLayout.HORIZONTAL);
    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    titleLayout.setLayoutParams(lp);

    TextView tv = new TextView(context);
    tv.setText(R.string.fragmentation_stack_view);
    tv.setTextSize(20);
    tv.setTextColor(Color.BLACK);
    LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    vlp.gravity = Gravity.CENTER_VERTICAL;
    tv.setLayoutParams(vlp);
    titleLayout.addView(tv);

    ImageView iv = new ImageView(context);
    iv.setImageResource(R.drawable.fragmentation_help);
    LinearLayout.LayoutParams ivlp =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    ivlp.leftMargin = dpToPx(16);
    ivlp.gravity = Gravity.CENTER_VERTICAL;
    iv.setLayoutParams(ivlp);
    titleLayout.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        Toast.makeText(context, R.string.fragmentation_stack_help, Toast.LENGTH_LONG).show();
      }
    });

    titleLayout.addView(iv);
    return titleLayout;
  }

  /**
   * Rebuilds everything on each call, so rows expanded before are shown collapsed again.
   */
  public final void refresh(ArrayList stack) {
    contentLayout.removeAllViews();

    LinearLayout ll = getTitleLayout();
    contentLayout.addView(ll);

    // A null stack still leaves the title row visible.
    if (stack == null) return;

    addItems(stack, 0, null);
  }

  public final void addItems(final List<StackItem> stack, int hierarchy, TextView parent) {
    // Items are walked last to first. At the top level each row is appended, so rows appear in
    // reverse list order. Under a parent each row is inserted directly after the parent, pushing
    // earlier insertions down, so children appear in list order.
    for (int i = stack.size() - 1; i >= 0; i--) {
      StackItem item = stack.get(i);
      TextView tv = new TextView(context);
      tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));

      if (hierarchy == 0) {
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(16);
      }
      tv.setGravity(Gravity.CENTER_VERTICAL);
      // Indent grows by 1.5 times the padding per level: with 32 px padding, level 0 starts at 32
      // px, level 1 at 80 px and level 2 at 128 px, with the cast truncating fractions.
      tv.setPadding((int) (itemPadding + itemPadding * hierarchy * 1.5), 0, itemPadding, 0);
      tv.setCompoundDrawablePadding(itemPadding / 2);

      // Resolved per row, so each row gets its own Drawable for touch feedback; the TypedArray is
      // recycled right after use.
      TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackground});
      Drawable selectItemBackground = a.getDrawable(0);
      a.recycle();
      //noinspection deprecation
      tv.setBackgroundDrawable(selectItemBackground);

      tv.setText(item.title);
      // ExpandClickListener reads this depth when collapsing. The title row has no such tag, so it
      // is never removed.
      tv.setTag(R.id.hierarchy, hierarchy);

      final List<StackItem> children = item.children;
      if (children != null && children.size() > 0) {
        tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fragmentation_ic_right, 0, 0, 0);
        tv.setOnClickListener(
            new ExpandClickListener(hierarchy + 1, tv, children, this));
      } else {
        // Leaf rows have no arrow icon and get one extra padding step on the left instead.
        tv.setPadding(tv.getPaddingLeft() + itemPadding, 0, itemPadding, 0);
      }
      if (parent == null) {
        contentLayout.addView(tv);
      } else {
        contentLayout.addView(tv, contentLayout.indexOfChild(parent) + 1);
      }
    }
  }

  public final int dpToPx(float dp) {
    // Rounds to the nearest pixel: 50 dp at density 1.5 gives 75.5, which is truncated to 75.
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  // Toggles the children of a stack entry: expands them below the entry or removes all deeper levels.
  public static final class ExpandClickListener implements OnClickListener {
    public final FragmentStackView stackView;
    public final TextView itemView;
    public final int level;
    public final List children;

    public ExpandClickListener(int hierarchy, TextView tv, List children,
        FragmentStackView stackView) {
      this.stackView = stackView;
      this.itemView = tv;
      this.level = hierarchy;
      this.children = children;
    }

    @Override public final void onClick(View v) {
      // The first click finds no isexpand tag and takes the else branch, which expands. Later
      // clicks flip the tag; v is the same row as itemView because the listener is set on it.
      if (v.getTag(R.id.isexpand) != null) {
        boolean expand = (boolean) v.getTag(R.id.isexpand);
        if (expand) {
          itemView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fragmentation_ic_right, 0, 0, 0);
          // Walks backwards so removals don't shift rows still to be visited. Every row at this
          // level or deeper is removed, anywhere in the list, not only rows under this item.
          for (int i = stackView.contentLayout.getChildCount() - 1; i >= 0; i--) {
            View view = stackView.contentLayout.getChildAt(i);
            if (view.getTag(R.id.hierarchy) != null
                && (int) view.getTag(R.id.hierarchy) >= level) {
              stackView.contentLayout.removeView(view);
            }
          }
        } else {
          stackView.addItems(children, level, itemView);
          itemView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fragmentation_ic_expandable, 0,
              0, 0);
        }
        v.setTag(R.id.isexpand, !expand);
      } else {
        itemView.setTag(R.id.isexpand, true);
        stackView.addItems(children, level, itemView);
        itemView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fragmentation_ic_expandable, 0,
            0, 0);
      }
    }
  }
}
