/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector): how the picker's windows
 * come and go.
 */
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {
    public static PictureWindowAnimationStyle ofDefaultWindowAnimationStyle() {
        return new PictureWindowAnimationStyle();
    }
}
