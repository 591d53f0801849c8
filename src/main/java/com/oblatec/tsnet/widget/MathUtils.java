/*
 * Random-number and colour helpers for the particle effects, plus a degree-to-radian conversion
 * built on TWO_PI.
 */
package com.oblatec.tsnet.widget;

import android.graphics.Color;

public class MathUtils {
	public static float TWO_PI = (float) Math.PI * 2;
	
    public static int argbColor(int r, int g, int b, int a) {
        return Color.argb(a, r, g, b);
    }

    /**
     * Inclusive at both ends: the floor of a value in [0, max − min + 1) is added to min, so
     * randomInt(8, 10) yields 8, 9 or 10.
     */
    public static int randomInt(int min, int max) {
        return (int) Math.floor(Math.random() * (max - min + 1)) + min;
    }
    
    /**
     * 区间(min~max)范围的浮点随机数
     * @param min
     * @param max
     * @return
     */
    public static float randomFloat(float min, float max) {
    	return (float) (Math.random() * (max - min) + min);
    }

    /**
     * The random r, g and b are used, with alpha a, only when some pair of channels differs by
     * more than 5; otherwise the preset col is returned.
     */
    public static int randomColor(int minr, int maxr, int ming, int maxg, int minb, int maxb, int a) {
        int r = Math.round(randomFloat(minr, maxr));
        int g = Math.round(randomFloat(ming, maxg));
        int b = Math.round(randomFloat(minb, maxb));

        int col = argbColor(minr, maxr, ming, maxg);
        
        if (Math.abs(r - g) > 5 || Math.abs(g - b) > 5 || Math.abs(b - r) > 5) {
        	col = argbColor(r, g, b, a);
        }
        
        return  col;
    }

    
    /**
     * 角度转成弧度
     * @param degrees
     * @return
     */
    public static float toRadians(float degrees) {
    	return (TWO_PI / 360) * degrees;
    }
    
}
