/*
 * Builds ParticleSystem instances at a given point. The size, colour and particle count are either
 * drawn at random from the ranges in ParticleConfig or supplied by the caller through
 * createCustom, which wraps x and y in an IntPoint.
 */
package com.oblatec.tsnet.widget;

public class ParticleSystemFactory {
	
	/**
	 * These public static, non-final ranges are read on every create call, so changing one affects
	 * every system built afterwards. Int bounds go to randomInt and are inclusive; radius and
	 * speed bounds go to randomFloat, whose upper end is exclusive.
	 */
	static class ParticleConfig {
		public static int minCount = 8;
		public static int maxCount = 15;
		public static float minRadius = 2.0f;
		public static float maxRadius = 3.5f;
		public static float minSpeed = 1.0f;
		public static float maxSpeed = 1.1f;
		public static int minSize = 8;
		public static int maxSize = 10;
		public static int minRed = 128;
		public static int maxRed = 255;
		public static int minGreen = 0;
		public static int maxGreen = 128;
		public static int minBlue = 0;
		public static int maxBlue = 128;
		public static int alpha = 50;
	}

	public ParticleSystem create(int x, int y) {
		return createCustom(x, y,
			MathUtils.randomInt(ParticleConfig.minSize, ParticleConfig.maxSize),
			MathUtils.randomColor(
				ParticleConfig.minRed, ParticleConfig.maxRed,
				ParticleConfig.minGreen, ParticleConfig.maxGreen,
				ParticleConfig.minBlue, ParticleConfig.maxBlue, ParticleConfig.alpha),
			MathUtils.randomInt(ParticleConfig.minCount, ParticleConfig.maxCount));
	}
	
	public ParticleSystem createCustom(int x, int y, int size, int color, int particleCount) {
		ParticleSystem particleSystem = new ParticleSystem(new IntPoint(x, y), size, color, particleCount);
		return particleSystem;
	}
	
}
