/*
 * Line chart view that runs the inherited g() step lazily, once on the first frame after the data
 * or chart state is reset, instead of on every draw. setData and h() clear dataPrepared, and
 * onDraw runs g() and sets the flag, so later frames skip that step until the next reset. With no
 * data (b is null), only emptyText is drawn at the chart centre. Otherwise onDraw draws in layers:
 * passes outside any clip, then the q passes inside a clip to s.b, then the rest after the canvas
 * is restored.
 */
package alvinia.weightloss.loseweight.loseweightapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.activity.t_2;

public class CustomLineChart extends ya.c_2 {

    /**
     * False whenever g() must run before the next frame is drawn; public, so other code can also
     * force it.
     */
    public boolean dataPrepared = false;
    public final String emptyText = t_2.n("d29HYythAXRBZCp0LyAZdlZpHGFabCAu", "Bs9gCsqz");

    public CustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void h() {
        super.h();
        // Cleared after the inherited h() so the next onDraw calls g() again.
        dataPrepared = false;
    }

    @Override
    public final void o() {
        super.o();
        // Replaces whatever renderer the inherited o() put in m with a ChartRenderer bound to this
        // chart.
        m = new ChartRenderer(this, s.a);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (b == null) {
            // An empty text skips the draw, but the method still returns, so nothing else is drawn
            // without data.
            if (!TextUtils.isEmpty(emptyText)) {
                ib.c_2 c = getCenter();
                canvas.drawText(emptyText, c.b, c.c, h);
            }
            return;
        }

        // g() runs once after the data changes, not on every frame
        if (!dataPrepared) {
            g();
            dataPrepared = true;
        }

        // b is checked again because this check runs after g().
        if (b == null) {
            return;
        }

        if (Q) {
            canvas.drawRect(s.b, O);
        }

        if (R) {
            canvas.drawRect(s.b, P);
        }

        if (G) {
            r();
        }

        if (V.a) {
            u0.a(V.D, V.C);
        }
        if (W.a) {
            v0.a(W.D, W.C);
        }
        if (i.a) {
            y0.a(i.D, i.C);
        }

        y0.l(canvas);
        u0.k(canvas);
        v0.k(canvas);

        if (i.x) {
            y0.m(canvas);
        }
        if (V.x) {
            u0.l(canvas);
        }
        if (W.x) {
            v0.l(canvas);
        }

        if (i.a && i.w) {
            y0.n(canvas);
        }
        if (V.a && V.w) {
            u0.m(canvas);
        }
        if (W.a && W.w) {
            v0.m(canvas);
        }

        // The save count is kept so restoreToCount below removes exactly this clip, leaving the
        // later passes unclipped.
        int chartCount = canvas.save();
        canvas.clipRect(s.b);

        q.b(canvas);

        if (!i.x) {
            y0.m(canvas);
        }
        if (!V.x) {
            u0.l(canvas);
        }
        if (!W.x) {
            v0.l(canvas);
        }

        q.c(canvas);

        cb.c_2[] highlighted = this.z;
        // q.g is only called when the highlight array holds a first non-null element; an empty or
        // null array draws no highlight.
        if (highlighted != null && highlighted.length > 0 && highlighted[0] != null) {
            q.g(canvas, highlighted);
        }

        canvas.restoreToCount(chartCount);

        y0.k(canvas);
        u0.j(canvas);
        v0.j(canvas);

        if (i.a && !i.w) {
            y0.n(canvas);
        }
        if (V.a && !V.w) {
            u0.m(canvas);
        }
        if (W.a && !W.w) {
            v0.m(canvas);
        }

        // When S is set, q.h is clipped to s.b in its own save/restore pair; otherwise it may draw
        // outside the chart area.
        if (S) {
            int save2 = canvas.save();
            canvas.clipRect(s.b);
            q.h(canvas);
            canvas.restoreToCount(save2);
        } else {
            q.h(canvas);
        }

        p.b(canvas);
        j(canvas);
        k(canvas);
    }

    @Override
    public void setData(ab.l_2 chartData) {
        super.setData(chartData);
        // A new data set forces g() to run on the next frame.
        dataPrepared = false;
    }
}
