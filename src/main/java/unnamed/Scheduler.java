/*
 * Extends ValueTarget with ways to schedule a value change and to run work now or later. Both
 * default helpers call schedule with -Double.MAX_VALUE and Double.MAX_VALUE as min and max, so in
 * effect they set no bound. scheduleForDefaultTarget takes its target from the model parameter's
 * default value and passes step 0. getExtraLabel returns null unless it is overridden.
 */
package unnamed;

public interface Scheduler extends ValueTarget {

    default Label getExtraLabel() {
        return null;
    }

    default void scheduleWithDefaultRange(double target, double duration, double delay, int step, AutomationPath path, IdleAction whenIdle, TransitionCurve curve, ScheduleListener listener) {
        schedule(target, duration, delay, -Double.MAX_VALUE, Double.MAX_VALUE, step, path, whenIdle, curve, listener);
    }

    void schedule(double target, double duration, double delay, double min, double max, int step, AutomationPath path, IdleAction whenIdle, TransitionCurve curve, ScheduleListener listener);

    default void scheduleForDefaultTarget(double duration, double delay, AutomationPath path, IdleAction whenIdle, TransitionCurve curve, ScheduleListener listener) {
        schedule(getModel().getParameter().getDefaultValue(), duration, delay, -Double.MAX_VALUE, Double.MAX_VALUE, 0, path, whenIdle, curve, listener);
    }

    void runNow(Runnable runnable);

    void runLater(Runnable runnable);

}
