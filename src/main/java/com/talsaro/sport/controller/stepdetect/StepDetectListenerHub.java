/*
 * Forwards each detected step event to every registered listener. The listeners are held in a
 * HashSet, so a listener registered twice is called once and call order is unspecified.
 */
package com.talsaro.sport.controller.stepdetect;

import com.talsaro.stepdetector.StepDetectListener;

import java.util.HashSet;

public class StepDetectListenerHub implements StepDetectListener {

	//步数检测代理 (用于分发)
		private HashSet<StepDetectListener> listeners = new HashSet<>();

		public boolean isContainerListener() {
			return !listeners.isEmpty();
		}

		@Override
		public void onStepDetected(int step, long startTime, long endTime) {
			// Listeners must not register or unregister from inside this callback, since HashSet
			// iteration fails fast on modification.
			for (StepDetectListener item : listeners) {
				item.onStepDetected(step, startTime, endTime);
			}
		}

		public void registerListener(StepDetectListener listener) {
			listeners.add(listener);
		}

		public void unRegisterListener(StepDetectListener listener) {
			listeners.remove(listener);
		}

		public boolean isContainerListener(StepDetectListener listener) {
			return listeners.contains(listener);
		}
}
