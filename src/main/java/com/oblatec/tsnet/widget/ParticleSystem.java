/*
 * Models one burst of particles around a fixed centre. The constructor spreads particleCount
 * particles evenly around a circle from a random start angle, each with its own random radii and
 * speed drawn from the ParticleSystemFactory.ParticleConfig ranges. drawParticles hands every
 * particle the shared centre and size.
 */
package com.oblatec.tsnet.widget;

import android.graphics.Canvas;

import java.util.ArrayList;

public class ParticleSystem {
    private ArrayList<Particle> particles;
    private int size;
    private int color;

    public IntPoint getCenter() {
        return center;
    }

    private IntPoint center;

    public ParticleSystem(IntPoint center, int size, int color, int particleCount) {
        this.center = center;
        this.size = size;
        this.color = color;

        particles = new ArrayList<Particle>(particleCount);

        // Start angles are cut to int after the step is added to a random base of 0 to 90. With 11
        // particles the step is about 32.73, so particle 2 starts at base + 65.
        final float baseAngleStep = 360f / particleCount;
        final int baseAngle = MathUtils.randomInt(0, 90);

        for (int i = 0; i < particleCount; i++) {
            final float radiusX = MathUtils.randomFloat(ParticleSystemFactory.ParticleConfig.minRadius,
                    ParticleSystemFactory.ParticleConfig.maxRadius);
            final float radiusY = MathUtils.randomFloat(ParticleSystemFactory.ParticleConfig.minRadius,
                    ParticleSystemFactory.ParticleConfig.maxRadius);
            final float speed = MathUtils.randomFloat(ParticleSystemFactory.ParticleConfig.minSpeed,
                    ParticleSystemFactory.ParticleConfig.maxSpeed);
            particles.add(new Particle(radiusX, radiusY, baseAngle + (int) (i * baseAngleStep),
                    baseAngleStep, color, speed));
        }
    }

    public void drawParticles(Canvas canvas) {
        for (int i = 0; i < particles.size(); i++) {
            particles.get(i).draw(center, size, canvas);
        }
    }

    public int getColor() {
        return color;
    }
}
