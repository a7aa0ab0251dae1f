// Stand-in: Animator.AnimatorListener of NineOldAndroids under its obfuscated name.
// a = onAnimationStart, b = onAnimationEnd, c = onAnimationCancel, d = onAnimationRepeat.
package com.b.a;

public interface b {

    void a(a animation);

    void b(a animation);

    void c(a animation);

    void d(a animation);
}
