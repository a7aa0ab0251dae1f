/*
 * Countdown loop that sends the seconds left, from 60 down to 0, to the activity's handler once a
 * second.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

class CountdownTask implements Runnable{
	
	final UpdatePasswordActivity activity;

	CountdownTask(UpdatePasswordActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		int time = 60;
		// Clearing counting stops the loop early; otherwise 61 messages go out, the last one being
		// 0.
		while(activity.counting && time >= 0){
			activity.handler.sendEmptyMessage(time);
			time--;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		activity.counting = false;
	}
}
