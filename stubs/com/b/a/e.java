// Stand-in: AnimatorSet of NineOldAndroids under its obfuscated name.
// Hands on to android.animation.AnimatorSet.
package com.b.a;

import android.animation.Animator;
import android.animation.AnimatorSet;

public class e extends a {

    public e() {
        super(new AnimatorSet());
    }

    /** playTogether(Animator...) */
    public void a(a... items) {
        ((AnimatorSet) animator).playTogether(unwrap(items));
    }

    /** playSequentially(Animator...) */
    public void b(a... items) {
        ((AnimatorSet) animator).playSequentially(unwrap(items));
    }

    /** setDuration(long) */
    public e c(long duration) {
        animator.setDuration(duration);
        return this;
    }

    /** cancel() */
    public void b() {
        animator.cancel();
    }

    private static Animator[] unwrap(a[] items) {
        Animator[] animators = new Animator[items.length];
        for (int i = 0; i < items.length; i++) {
            animators[i] = items[i].animator;
        }
        return animators;
    }
}
