// Stand-in: ObjectAnimator of NineOldAndroids under its obfuscated name.
// Hands on to android.animation.ObjectAnimator.
package com.b.a;

import android.animation.ObjectAnimator;

public class v extends a {

    private v(ObjectAnimator animator) {
        super(animator);
    }

    /** ofFloat(target, propertyName, values...) */
    public static v a(Object target, String propertyName, float... values) {
        return new v(ObjectAnimator.ofFloat(target, propertyName, values));
    }

    /** setDuration(long) */
    public v a_(long duration) {
        animator.setDuration(duration);
        return this;
    }
}
