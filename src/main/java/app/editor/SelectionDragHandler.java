/*
 * Drives a selection handle drag against a scroller. A press scrolls forward when the pressed
 * point maps to an edge of the text and backward otherwise. Each drag step adds its movement to
 * pendingOffset and commits the sum into lastPosition only once the handle can advance. Releasing
 * or cancelling stops the scroller only while this handle is the active one, and start and end do
 * nothing.
 */
package app.editor;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.geometry.Offset;
import gestures.DragObserver;
import layout.LayoutResult;
import scroll.Scroller;
import scroll.ScrollerUtils;
import text.TextLayout;

public final class SelectionDragHandler implements DragObserver {
    public long lastPosition;
    public long pendingOffset;
    public final long handle;
    public final Function0<LayoutResult> layoutResultProvider;
    public final Function0<TextLayout> textLayoutProvider;
    public final Scroller scroller;

    public SelectionDragHandler(LayoutResultProvider layoutResultProvider, Scroller scroller, long handle, TextLayoutProvider textLayoutProvider) {
        this.layoutResultProvider = layoutResultProvider;
        this.scroller = scroller;
        this.handle = handle;
        this.textLayoutProvider = textLayoutProvider;

        // Unspecified marks that no press position or drag amount has been recorded yet.
        this.lastPosition = Offset.Unspecified;
        this.pendingOffset = Offset.Unspecified;
    }

    @Override
    public void onRelease() {
        long handle = this.handle;
        Scroller scroller = this.scroller;
        if (ScrollerUtils.isHandleActive(scroller, handle)) {
            scroller.stop();
        }
    }

    @Override
    public void onPress(long position) {
        Scroller scroller = this.scroller;

        LayoutResult layoutResult = this.layoutResultProvider.invoke();

        // With no layout, the scroll direction and lastPosition are skipped but pendingOffset can
        // still be reset below; an invalid layout ends the press at once.
        if (layoutResult != null) {
            if (!layoutResult.isValid()) return;
            boolean isEnd = TextBounds.isOffsetsAtEnd(textLayoutProvider.invoke(), position, position);
            if (isEnd) scroller.scrollForward();
            else scroller.scrollBackward();
            this.lastPosition = position;
        }

        boolean active = ScrollerUtils.isHandleActive(scroller, this.handle);
        if (!active) return;

        // Clears any leftover drag amount so the next onDrag measures from the press point.
        this.pendingOffset = Offset.Zero;
    }

    @Override
    public void onDrag(long offset) {
        LayoutResult layoutResult = this.layoutResultProvider.invoke();
        if (layoutResult == null) return;

        boolean valid = layoutResult.isValid();
        if (!valid) return;

        boolean active = ScrollerUtils.isHandleActive(this.scroller, this.handle);
        if (!active) return;

        // Drag deltas pile up here until accepted; e.g. two rejected steps of (3,0) and (4,0)
        // leave pendingOffset at (7,0), and the next accepted step applies the whole sum to
        // lastPosition.
        long offset1 = Offset.add(this.pendingOffset, offset);
        this.pendingOffset = offset1;

        long newPosition = Offset.add(this.lastPosition, offset1);
        boolean isEnd = TextBounds.isOffsetsAtEnd(this.textLayoutProvider.invoke(), this.lastPosition, newPosition);
        // Movement whose start and target both sit past the text's end or both before its start is
        // kept pending rather than applied.
        if (isEnd) return;

        boolean moved = this.scroller.canMove();
        if (!moved) return;

        // Only an accepted move commits the position and consumes the pending sum.
        this.lastPosition = newPosition;
        this.pendingOffset = Offset.Zero;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onCancel() {
        long handle = this.handle;

        Scroller scroller = this.scroller;
        // Cancel mirrors release: scrolling stops only if this handle is still the active one.
        if (ScrollerUtils.isHandleActive(scroller, handle)) {
            scroller.stop();
        }
    }
}
