/*
 * Static helpers that turn sport sessions into scores and derive step length and MET-style values.
 * A session's score is its duration times a 0–2 step-rate grade, and the list version sums these
 * scores. Step length comes from height and a configured rate. The class keeps no mutable state,
 * but reads the Configs, ModuleHub and StepMeterConfig singletons.
 */
package com.talsaro.sport.newsport;

import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.StepMeterConfig;
import com.talsaro.sport.newsport.bean.CalculateBean;
import com.talsaro.sport.newsport.bean.OneTimeTotalBean;
import com.talsaro.yuebase.imodule.ModuleHub;

import java.util.List;

public class ComputeUtil {
	/**
	 * Used only by getMet2, when both type arguments match.
	 */
	private static final double ratio = 0.17;
	public final static int MIN_SHOW_TIME = 1;
	public final static int STEP_UPLOAD_TIME = 2;
	/**
	 * At or above this step value, getScoreByStepsPerTime gives 2; from QUICK_STEP up to 129 it
	 * gives 1.
	 */
	public final static int RUN_STEP = 130;
	public final static int QUICK_STEP = 100;
	public final static int MIN_STEP = 30;
	/**
	 * Fallback stride used when the configured height step rate is zero or negative.
	 */
	public static final int HEIGHT_RATE = 44;

	public static OneTimeTotalBean getOneTotalValue(long cost_time, long steps,long kind_id){
		long total_cost_time=0;
		int initialValue = 0;
		
		if (cost_time == 0) {
			return null;
		}
		// The score multiplies the duration by the step grade. For example, cost_time 150 with
		// steps 120 grades 1, giving a score of 150; with steps 90 the score is 0.
		initialValue = (int) (cost_time * ComputeUtil.getScoreByStepsPerTime(steps));
		total_cost_time += cost_time;

		//kind_id 为 3 时按分钟计，得分即为分钟数
		if (kind_id==3){
			total_cost_time = (int) (cost_time/60);
			initialValue = (int) total_cost_time;
		}
		return new OneTimeTotalBean(initialValue,total_cost_time,kind_id);

	}

	public static OneTimeTotalBean getOneTotalValueByList(List<CalculateBean> list){
		if (list==null||list.isEmpty()){
			return null;
		}
		// Defaults to 2 when no entry yields a bean; otherwise the last non-null bean's kind wins.
		long kind_id = 2;
		long cost_time=0;
		long steps=0;

		int value = 0;
		long total_cost_time = 0;

		for (int i = 0; i < list.size(); i++) {
			CalculateBean calculateBean = list.get(i);
			cost_time = calculateBean.getCostTime();
			steps = calculateBean.getStep();

			// Entries with cost_time 0 return null and are skipped, so they add nothing to the
			// sums.
			OneTimeTotalBean bean = getOneTotalValue(cost_time,steps,calculateBean.getKingId());
			if (bean!=null){
				value += bean.getTotalInrScore();
				total_cost_time += bean.getTotalCostTime();
				kind_id = bean.getKindId();
			}
		}

		return new OneTimeTotalBean(value,total_cost_time,kind_id);
	}

	private static float getPerHeight() {
		float crruetHeight = Configs.getInstance().getHeight();
		if (ModuleHub.moduleMain() == null)
			return crruetHeight;
		// A nonzero height from the main module overrides the Configs height.
		return (ModuleHub.moduleMain().getHeight() != 0 ? ModuleHub
				.moduleMain().getHeight() : crruetHeight);
	}

	public static float getPerStepMeterByHeight() {
		int height_step_rate = Configs.getInstance().getNewSportHeightStepRate();
		int stride = height_step_rate <= 0 ? HEIGHT_RATE : height_step_rate;
		// For example, height 170 with the default stride 44 gives 170 × 0.0001 × 44 = 0.748.
		return getPerHeight() * 0.01f * 0.01f * stride;
	}

	/**
	 * 获取剩余的秒
	 */
	public static long getRemainSecond(int totalSport) {
		// For example, 125 gives 5.
		return totalSport % 60;
	}



	/**
	 * 平均步频是否达到给定值
	 */
	public static boolean runWhere(double meter, int steps, long cost_time) {
		// With cost_time 0, the speed becomes infinite and the int cast clamps it to
		// Integer.MAX_VALUE, so the check passes.
		double avg_step_speed = meter / cost_time; //米每分钟
		// For example, 150 meters over cost_time 2 with a 0.75 step length gives 75 / 0.75 = 100.
		int avg_step = (int) (avg_step_speed / StepMeterConfig.getInstance()
				.getPerStepMeter()); //步/分钟
		return avg_step >= steps;
	}

	public static boolean stepWhere(double avg_step_speed, int steps) {
		// Uses a strict comparison, unlike the >= in runWhere.
		return avg_step_speed > steps;
	}

	/**
	 * VO2m = 3.5 + (0.1*速度 或者 0.2*速度)
	 */
	public static double getMet(long type,double speed,long type1) {
		double rate = type == type1 ? 0.1d : 0.2d;
		// For example, speed 100 with matching types gives 3.5 + 10 = 13.5.
		return 3.5 + speed * rate;
	}
	/**
	 * VO2m = 速度 * 0.17 或者 速度 * 0.2
	 *
	 * 返回 VO2m/3.5
	 */
	public static double getMet2(long type, double speed, long type1) {
		double rate = type == type1 ? ratio : 0.2d;
		// For example, speed 100 with matching types gives 17 / 3.5 ≈ 4.86.
		return (speed * rate) / 3.5d;
	}

	/**
	 * 根据met返回得分
	 */
	public static int getScoreByMet(double met) {
		if (met >= 6) {
			return 2;
		}
		// For example, 4.86 scores 1.
		if (met >= 3 && met <= 5.9) {
			return 1;
		}
		return 0;
	}

	public static int getScoreByStepsPerTime(long steps){
		if (steps>=RUN_STEP){
			return 2;
		}
		if (steps>=QUICK_STEP){
			return 1;
		}
		return 0;
	}

	
}
