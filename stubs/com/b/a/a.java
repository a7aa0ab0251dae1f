// Stand-in: Animator of NineOldAndroids under its obfuscated name.
// Wraps an android.animation.Animator; start and listeners are handed on to it.
package com.b.a;

import android.animation.Animator;

public abstract class a {

    final Animator animator;

    a(Animator animator) {
        this.animator = animator;
    }

    /** start() */
    public void a() {
        animator.start();
    }

    /** addListener(AnimatorListener); the listener is told with this wrapper as its argument */
    public void a(final b listener) {
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.a(a.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.b(a.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.c(a.this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                listener.d(a.this);
            }
        });
    }
}
