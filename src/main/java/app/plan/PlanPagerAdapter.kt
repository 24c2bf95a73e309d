package app.plan

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter as BasePagerAdapter

class PlanPagerAdapter(
    views: ArrayList<View>,
    titles: ArrayList<String>
) : BasePagerAdapter() {
    private val views: List<View> = views
    private val titles: List<String> = titles

    override fun getCount(): Int {
        return this.views.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return this.titles.get(position)
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val view: View = this.views.get(position)
        collection.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, objects: Any) {
        container.removeView(this.views.get(position))
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
