package com.elvifen.module_add_device.bean;

import java.util.Objects;

/**
 * A slot on the circle around the scanning picture where a found device is shown: its distance
 * from the centre and its angle in degrees.
 */
public class ViewCirPosition {
    public final int radius;
    public final float angle;

    public ViewCirPosition(int radius, float angle) {
        this.radius = radius;
        this.angle = angle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewCirPosition)) {
            return false;
        }
        ViewCirPosition that = (ViewCirPosition) o;
        return radius == that.radius && Float.compare(that.angle, angle) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(radius, angle);
    }

    @Override
    public String toString() {
        return "ViewCirPosition{radius=" + radius + ", angle=" + angle + "}";
    }
}
