/*
 * Converts a calorie count into an equivalent amount of food, either as text or as an amount plus
 * a mipmap resource id. The sex-based methods read the current user's sex from AppInstance and
 * pick one of two foods at random on each call, so the same input can give different foods. All
 * amounts use the shared "#0.0" format.
 */
package com.talsaro.yuebase.ui;

import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.R;

import java.text.DecimalFormat;

/**
 * 大卡换算
 */

public class YDCalories2Food {
    public final static int kCake  = 0;
    public final static int kMilkTea  = 1;
    /**
     * kBeer shares the value 0 with kCake, and kChicken shares 1 with kMilkTea. Each pair is
     * compared only inside its own sex branch.
     */
    private final static int kBeer = 0;
    private final static int kChicken = 1;
    /**
     * Formats with one decimal place and at least one integer digit. For example, 300 / 192 =
     * 1.5625 gives "1.6".
     */
    private static DecimalFormat df = new DecimalFormat("#0.0");
    private YDCalories2Food(){

    }

    /**
     * Returns the amount and the food name as one string. Sex values other than 0 and 1 keep the
     * preset text with a zero count.
     */
    public static String caloric2FoodText(int cal){
        String res = "0个鸡腿";
        int sex = AppInstance.account().getUserObject().getSex();
        long id;
        switch(sex){
            case 0: {
                // 10 * random is rounded to a whole number from 0 to 10, and its parity chooses
                // the food. For example, 0.37 gives 3.7, rounded to 4, which is even (0), so beer.
                id = Math.round( 10 * Math.random()) % 2;
                // Each divisor is the calories per unit of food. For example, 384 cal gives 384 /
                // 192 = "2.0" bottles.
                if (id == kBeer)res = df.format((double)cal / 192) + "瓶啤酒";
                else res = df.format((double)cal / 180) + "个鸡腿";
            }break;
            case 1: {
                id = Math.round( 10 * Math.random()) % 2;

                if (id == kCake)res = df.format((double)cal / 347) + "块蛋糕";
                else res = df.format((double)cal / 239) + "杯奶茶";
            }break;
        }

        return res;
    }
    /**
     * 换算
     * @param cal 热量
     * @return 计算的结果和对应图片resId
     */
    public static String[] calories2Food(int cal) {
        // Result is a two-element array: the formatted amount, then the mipmap id as a decimal
        // string.
        String[] ret = null;
        int sex = AppInstance.account().getUserObject().getSex();
        long id;
        switch(sex){
            case 0:{
                id = Math.round( 10 * Math.random()) % 2;
                if(id == kBeer){
                    ret = new String[2];
                    ret[0] = df.format((double)cal / 192) + "";
                    ret[1] = R.mipmap.ic_health_burn_beer + "";
                }else{
                    ret = new String[2];
                    ret[0] = df.format((double)cal / 180) + "";
                    ret[1] = R.mipmap.ic_health_burn_chicken  + "";
                }
            } break;
            case 1:  {
                id = Math.round( 10 * Math.random())%2;
                if (id == kCake){
                    ret = new String[2];
                    ret[0] = df.format((double)cal / 347) + "";
                    ret[1] = R.mipmap.ic_health_burn_cake + "";
                } else {
                    ret = new String[2];
                    ret[0] = df.format((double)cal / 239) + "";
                    ret[1] = R.mipmap.ic_health_burn_milktea + "";
                }
            }break;
            // Any other sex value gives amount "0" with a randomly chosen cake or chicken picture,
            // whatever cal is.
            default: {
                id = Math.round( 10 * Math.random()) % 2;
                ret = new String[2];
                ret[0] = 0 + "";
                ret[1] = (id == 0 ? R.mipmap.ic_health_burn_cake : R.mipmap.ic_health_burn_chicken) + "";
            } break;
        }
        return ret;
    }

    /**
     * 大卡换算，不区分性别
     * @param cal 热量
     * @return 计算的结果和对应图片resId
     */
    public static String[] calorires2FoodIgnoreSex(int cal){
        String[] ret = null;
        // Tiers pick the food by size: below 17 gives cabbage, 17 to 143 cabbage (divided by 17),
        // 144 to 346 egg (divided by 144), and 347 and up cake (divided by 347). For example, 200
        // gives 200 / 144 = "1.4" eggs.
        if(cal <= 0){
            ret = new String[2] ;
            ret[0] = "0";
            ret[1] = R.mipmap.ic_health_burn_cabbage + "";
        }else if(cal > 0 && cal < 17){
            ret = new String[2] ;
            ret[0] = "1";
            ret[1] = R.mipmap.ic_health_burn_cabbage + "";
        }else if(cal >= 17 && cal < 144){
            ret = new String[2] ;
            // Division is done in double before formatting, so 50/17 gives "2.9".
            ret[0] = df.format((double)cal / 17) + "";
            ret[1] = R.mipmap.ic_health_burn_cabbage + "";
        }else if(cal >= 144 && cal < 347){
            ret = new String[2] ;
            ret[0] = df.format((double)cal / 144) + "";
            ret[1] = R.mipmap.ic_health_burn_egg + "";
        }else{
            ret = new String[2] ;
            ret[0] = df.format((double)cal / 347) + "";
            ret[1] = R.mipmap.ic_health_burn_cake + "";
        }
        return  ret;
    }

}
