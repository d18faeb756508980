/*
 * Handles a view's layout changes in one of three ways chosen by kind, with target cast to the
 * matching type. Kind 0 posts a PostedAction to a carousel layout manager when the size changed.
 * Kind 1 refreshes a showing popup and re-anchors it to the view when the size changed. Any other
 * kind recomputes whether a controls layout must be compact, stores the result on the helper, and
 * posts LayoutUpdateAction work to the view. Kinds 0 and 2 post their follow-up work rather than
 * running it during the layout callback.
 */
package app.carousel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.android.material.carousel.CarouselLayoutManager;

import credentials.callbacks.PostedAction;

import widgets.ControlsLayoutHelper;
import widgets.LayoutUpdateAction;
import widgets.UaDefaults;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object target, int kind_) {
        kind = kind_;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0: {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager)target;
                // Only width and height are compared, so a move that keeps the same size posts
                // nothing.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    view.post(new PostedAction(carouselLayoutManager, 4));
                }
                return;
            }
            case 1: {
                UaDefaults uaDefaults = (UaDefaults) target;
                int margin = uaDefaults.popupMargin;
                PopupWindow popupWindow = uaDefaults.popupWindow;
                if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popupWindow.isShowing()) {
                    uaDefaults.updatePopup();
                    // x is the helper's width minus the popup's width minus the margin, and y is
                    // the negative popup height minus the margin; -1 keeps the popup's current
                    // size. For example, width 400, popup width 120 and margin 8 give x 272, and a
                    // popup height of 50 gives y −58.
                    popupWindow.update(view, uaDefaults.getWidth() - popupWindow.getWidth() - margin, (-popupWindow.getHeight()) - margin, -1, -1);
                }
                return;
            }
            default: {
                ControlsLayoutHelper helper = (ControlsLayoutHelper)target;
                View view2 = helper.rootView;
                // Inner size of the root view, with its padding removed.
                int width = (view2.getWidth() - view2.getPaddingLeft()) - view2.getPaddingRight();
                int height = (view2.getHeight() - view2.getPaddingBottom()) - view2.getPaddingTop();
                View startContainer = helper.startContainer;
                int startWidth = ControlsLayoutHelper.widthWithMargins(startContainer);
                int paddingLeft = startContainer != null ? startContainer.getPaddingLeft() + startContainer.getPaddingRight() : 0;
                // The start container's width with margins, minus its horizontal padding. The
                // padding counts as 0 when the container is null.
                int startContentWidth = (startWidth - paddingLeft);
                int startHeight;
                if (startContainer == null) {
                    startHeight = 0;
                } else {
                    startHeight = startContainer.getHeight();
                    ViewGroup.LayoutParams layoutParams = startContainer.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        startHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                int paddingTop = startContainer != null ? startContainer.getPaddingTop() + startContainer.getPaddingBottom() : 0;
                int startContentHeight = (startHeight - paddingTop);
                int leadingWidth = ControlsLayoutHelper.widthWithMargins(helper.leadingView);
                // The layout needs room for whichever is wider: the start container's content, or
                // the leading and trailing views side by side.
                int requiredWidth = Math.max(startContentWidth, ControlsLayoutHelper.widthWithMargins(helper.trailingView) + leadingWidth);
                View endContainer = helper.endContainer;
                int endHeight;
                if (endContainer == null) {
                    endHeight = 0;
                } else {
                    endHeight = endContainer.getHeight();
                    ViewGroup.LayoutParams layoutParams2 = endContainer.getLayoutParams();
                    if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                        endHeight += marginLayoutParams2.topMargin + marginLayoutParams2.bottomMargin;
                    }
                }
                boolean compact;
                // Full layout is chosen only when the width strictly exceeds the required width
                // and the height exceeds twice the end height plus the start content height. For
                // example, an end height of 40 and start content of 100 need a height above 180.
                if (width > requiredWidth && height > ((endHeight * 2) + startContentHeight)) {
                    compact = false;
                } else {
                    compact = true;
                }
                // The compact update is posted only when the value flips, so repeated layouts with
                // the same result post nothing.
                if (helper.compact != compact) {
                    helper.compact = compact;
                    view.post(new LayoutUpdateAction(helper, 1));
                }
                boolean widthChanged = right - left != oldRight - oldLeft;
                // A width change while in full layout posts the second update, which sees the
                // compact value just stored.
                if (!helper.compact && widthChanged) {
                    view.post(new LayoutUpdateAction(helper, 2));
                }
                return;
            }
        }
    }
}
