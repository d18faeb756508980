// Compose UI's Measurable under its short name: A(constraints) measures it with packed constraints.
package m2;

import androidx.compose.ui.layout.Measurable;

public final class p0_2 {
    public final Measurable measurable;

    public p0_2(Measurable measurable) {
        this.measurable = measurable;
    }

    public f1_2 A(long constraints) {
        return new f1_2(m3.Packed.measure(measurable, constraints));
    }
}
