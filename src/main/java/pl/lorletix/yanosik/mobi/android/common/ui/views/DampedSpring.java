/*
 * Moves one value toward a target like a damped spring with unit mass, stepping it forward with
 * explicit Euler steps in update. setValue and setTarget also reset the time that the next update
 * measures from.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

class DampedSpring {

    final LightChartView chartView;

    private float stiffness;
    private float damping;

    private float target;
    private float value;
    private float velocity;

    private long lastTime;

    DampedSpring(LightChartView chartView, float stiffness, float ratio) {
        this.chartView = chartView;

        this.stiffness = stiffness;
        // Damping is ratio times the critical value 2·√stiffness, so a ratio of 1 is critically
        // damped and a ratio below 1 overshoots.
        this.damping = ratio * 2f * (float) Math.sqrt(stiffness);
        this.value = 0;
    }

    public void setValue(float value, long time) {
        this.value = value;
        this.lastTime = time;
    }

    public void setTarget(float target, long time) {
        this.target = target;
        this.lastTime = time;
    }

    public void update(long currentTime) {
        // The step is in seconds and capped at 50 ms, so after a long pause, e.g. 120 ms, it
        // advances only 0.05 s.
        float dt = (float) Math.min(currentTime - lastTime, 50) / 1000f;
        float force = -this.stiffness * (this.value - this.target);
        this.velocity = this.velocity + ((force - this.damping * this.velocity) * dt);
        this.value = this.value + (this.velocity * dt);
        this.lastTime = currentTime;
    }

    public boolean isSettled() {
        // Settled when both the speed and the distance to the target are below 0.01.
        return Math.abs(this.velocity) < 0.01f && Math.abs(this.target - this.value) < 0.01f;
    }

    public float getValue() { return this.value; }
}
