/*
 * Reacts to layout passes for one story screen or one of several popup types, with kind choosing
 * what reference is cast to. Kinds 0 and 3 remove themselves from the observer after acting once.
 * Kinds 1, 2 and the default stay registered. On each pass they either dismiss their popup when
 * its anchor is gone or hidden, or show it again so it follows the new layout.
 */
package belnobex;

import android.view.View;
import android.view.ViewTreeObserver;

import com.kd.santacall.SantaStory;

import java.util.ArrayList;
import java.util.Iterator;

import menu.CascadingPopup;
import menu.PopupEntry;
import menu.StandardPopup;
import widget.DropdownPopup;
import widget.LayoutObserverCompat;
import widget.PopupSpinner;
import widget.SpinnerCompat;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    /**
     * Cast per kind: SantaStory for 0, CascadingPopup for 1, StandardPopup for 2, PopupSpinner for
     * 3 and DropdownPopup otherwise. A mismatched pair throws ClassCastException.
     */
    public final Object reference;

    public GlobalLayoutHandler(Object reference, int kind) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final void onGlobalLayout() {
        Object reference = this.reference;
        switch (this.kind) {
            case 0:
                SantaStory story = (SantaStory) reference;
                // Removed before showing from offset 0, so a later layout pass does not jump the
                // story back to its start.
                story.storyBodyView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                story.showPageFrom(0);
                return;
            case 1:
                CascadingPopup cascadingPopup = (CascadingPopup) reference;
                if (cascadingPopup.isShowing()) {
                    ArrayList showingMenus = cascadingPopup.showingMenus;
                    // Only the first showing menu's modal flag is checked. A modal cascade is left
                    // as it is.
                    if (showingMenus.size() > 0 && !((PopupEntry) showingMenus.get(0)).window.modal) {
                        View anchorView = cascadingPopup.shownAnchorView;
                        // A missing or hidden anchor closes the whole cascade instead of moving
                        // it.
                        if (anchorView == null || !anchorView.isShown()) {
                            cascadingPopup.dismiss();
                            return;
                        }
                        // Every window in the cascade is shown again, so all levels are refreshed
                        // for the new layout.
                        Iterator it = showingMenus.iterator();
                        while (it.hasNext()) {
                            ((PopupEntry) it.next()).window.show();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                StandardPopup standardPopup = (StandardPopup) reference;
                if (standardPopup.isShowing() && !standardPopup.window.modal) {
                    View anchorView = standardPopup.shownAnchorView;
                    if (anchorView == null || !anchorView.isShown()) {
                        standardPopup.dismiss();
                        return;
                    } else {
                        standardPopup.window.show();
                        return;
                    }
                }
                return;
            case 3:
                PopupSpinner spinner = (PopupSpinner) reference;
                // The popup is opened only if it is not already showing, using the spinner's own
                // text direction and alignment.
                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = SpinnerCompat.getTextDirection(spinner);
                    int textAlignment = SpinnerCompat.getTextAlignment(spinner);
                    spinner.popup.show(textDirection, textAlignment);
                }
                // If the observer is null, the listener stays registered and this runs again on
                // the next pass.
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    LayoutObserverCompat.removeOnGlobalLayoutListener(viewTreeObserver, this);
                    return;
                }
                return;
            default:
                DropdownPopup popup = (DropdownPopup) reference;
                View anchorView = popup.anchorView;
                // getGlobalVisibleRect fills popup.visibleRect and returns false when no part of
                // the anchor is visible. A detached anchor or an anchor that is fully off screen
                // dismisses the popup.
                if (!anchorView.isAttachedToWindow() || !anchorView.getGlobalVisibleRect(popup.visibleRect)) {
                    popup.dismiss();
                    return;
                } else {
                    // The content width is recomputed before show, so the popup fits its current
                    // items.
                    popup.computeContentWidth();
                    popup.show();
                    return;
                }
        }
    }
}
