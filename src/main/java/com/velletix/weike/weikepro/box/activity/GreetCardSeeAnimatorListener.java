package com.velletix.weike.weikepro.box.activity;

class GreetCardSeeAnimatorListener implements com.b.a.b {
	private final BoxGreetCardSeeActivity activity;

	GreetCardSeeAnimatorListener(BoxGreetCardSeeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.b.a.a animation) {
	}

	/**
	 * Only b reacts, calling a on animatorSet. The other three callbacks do nothing.
	 */
	@Override
	public void b(com.b.a.a animation) {
		activity.animatorSet.a();
	}

	@Override
	public void c(com.b.a.a animation) {
	}

	@Override
	public void d(com.b.a.a animation) {
	}
}
