/*
 * Class-level marker read by reflection in both perf callbacks; runtime retention makes it visible
 * there, and @Inherited makes subclasses count.
 */
package app.perf.monitor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface PerfMonitored {
}
