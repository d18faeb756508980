/*
 * Supplies the carousel layout manager's measurements to OrientationHelper, with each getter
 * switching on mode. Mode 0 and every other mode combine the manager's width, height and padding
 * in different ways. For example, total space is the full height in mode 0 but the height minus
 * bottom padding otherwise.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;
import recycler.LayoutManagerBase;

public final class CarouselOrientationHelper extends OrientationHelper {

    public final int mode;

    public final CarouselLayoutManager layoutManager;

    public CarouselOrientationHelper(CarouselLayoutManager carouselLayoutManager, int mode) {
        // The superclass flags become 0 for mode 1 and 1 for any other mode. Its variant is always
        // 0, so toString takes the default branch.
        super(mode == 1 ? 0 : 1, 0);
        this.mode = mode;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int getTotalSpace() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.height;
            default:
                LayoutManagerBase base = this.layoutManager;
                // Bottom padding is subtracted here, while in this mode the top padding is
                // reported separately by getDecoratedSize.
                return base.height - base.getPaddingBottom();
        }
    }

    @Override
    public final int getStartAfterPadding() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int getEndAfterPadding() {
        switch (this.mode) {
            case 0:
                LayoutManagerBase base = this.layoutManager;
                return base.width - base.getPaddingRight();
            default:
                return this.layoutManager.width;
        }
    }

    @Override
    public final int getStartOffset() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // In this mode the start offset flips between the full width and 0 depending on
                // F0().
                return carouselLayoutManager.F0() ? carouselLayoutManager.width : 0;
        }
    }

    @Override
    public final int getDecoratedSize() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }
}
