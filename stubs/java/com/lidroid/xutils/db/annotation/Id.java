// Stand-in for xUtils 2's @Id: the primary-key field of an entity (default: a field named "id" or "_id").
// An int/long id is auto-increment: saving an entity whose id is 0 lets SQLite pick it and writes it back.
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Id {
    String column() default "";
}
