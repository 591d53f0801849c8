// Stand-in for xUtils 2's @Column: names a field's column (default: the field name). As in xUtils, every
// non-static, non-transient field of a simple type is stored, annotated or not.
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    String column() default "";
}
