/*
 * Identifies a USB device by vendor and product id, as a value usable as a map or set key.
 */
package app.camera;

import app.util2.TextFormat;

public final class DeviceDefinition {

    public final int vendorId;
    public final int productId;

    public DeviceDefinition(int i, int i2) {
        this.vendorId = i;
        this.productId = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDefinition)) {
            return false;
        }
        DeviceDefinition deviceDefinition = (DeviceDefinition) obj;
        // Equal only when both ids match.
        return this.vendorId == deviceDefinition.vendorId && this.productId == deviceDefinition.productId;
    }

    @Override
    public final int hashCode() {
        // Example: vendorId 1 and productId 2 hash to 1 * 31 + 2 = 33, while swapping them gives 2
        // * 31 + 1 = 63.
        return Integer.hashCode(this.vendorId) * 31 + Integer.hashCode(this.productId);
    }

    @Override
    public final String toString() {
        return TextFormat.concat("DeviceDefinition(vendorId=", this.vendorId, ", productId=", this.productId, ")");
    }
}
