/*
 * Works out what a course costs after a coupon and whether a coupon may be used. getEffectivePrice
 * picks the base price from the course's sale settings. applyCoupon subtracts the coupon's face
 * amount when the coupon is within its dates and meets its threshold, and isCouponUsable runs the
 * same date and threshold checks as a yes-or-no answer. The course variants feed getEffectivePrice
 * into those two.
 */
package app.presenter.injection;

import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;

import app.common.CommonUtils2;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.jess.arms.utils.LogUtils;

public class CouponPriceUtils {
    /**
     * 计算相减，为负则返回0
     */
    public static double subtractNonNegative(double price1,double price2){
        // Any negative result, for example -3, is replaced by 0.
        double result = CommonUtils2.subtractRounded(price1, price2);
        if(result<0){
            result=0;
        }
        return result;
    }
    /**
     * 根据优惠卷返回真实的价格
     */
    public static double applyCoupon(double price,CouponBean coupon){
        // A zero price skips the coupon. A null coupon, a date outside the window or a
        // ParseException leaves the price unchanged.
        if(price==0){
            return 0;
        }
        if(coupon != null){
            try {
                //使用期限判断
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                long startTimeStamp = format.parse(coupon.getStartDate()).getTime();
                // Adding 86,400,000 ms and subtracting 1,000 sets the end to 23:59:59 on the end
                // date in the default time zone; the >= test below treats that instant as already
                // expired.
                long endTimeStamp = format.parse(coupon.getEndDate()).getTime()+1000*60*60*24-1000;//截止到23:59:59
                long currentTimeStamp = System.currentTimeMillis();
                if(currentTimeStamp < startTimeStamp || currentTimeStamp >= endTimeStamp){
                    LogUtils.debugInfo("优惠券不在使用期限内");

                }else{
                    // Threshold 0 always discounts, and threshold 1 needs the price to reach
                    // usedAmount. For example, price 100 with usedAmount 80 and face 30 gives 70,
                    // but price 50 stays 50. Any other threshold value gives no discount.
                    if(coupon.getIsThreshold()==0 || (coupon.getIsThreshold()==1 && price >=coupon.getUsedAmount())){
                        price = CommonUtils2.subtractRounded(price, coupon.getFaceAmount());
                    }
                    // This clamp runs even when no discount was taken.
                    price = price>0?price:0;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                LogUtils.debugInfo("价格计算日期转换有误...");
            }

        }
        return price;
    }

    /**
     * 根据优惠卷返回真实的价格
     */
    public static double applyCouponToCourse(CurriculumInfosBean course, CouponBean coupon){
        double price = getEffectivePrice(course);
        return applyCoupon(price,coupon);
    }

    /**
     * 获取真实有效的价格
     */
    public static double getEffectivePrice(CurriculumInfosBean course){
        double price;
        // A getSellMethod() of 2 gives price 0, so applyCouponToCourse returns 0 and
        // isCouponUsableForCourse returns false.
        if(course.getSellMethod()==2){
            price=0;
        }else{
            if(course.getIsPromotion()==2 && course.getPmtSatus()==1){ //promotion
                price = course.getPromotionPrice();
            }else{
                price = course.getSellPrice();
            }
        }
        return price;
    }

    /**
     * 判断优惠券是否可用
     */
    public static boolean isCouponUsable(double price,CouponBean coupon){
        if(price==0 || coupon==null){
            return  false;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            long startTimeStamp = format.parse(coupon.getStartDate()).getTime();
            long endTimeStamp = format.parse(coupon.getEndDate()).getTime()+1000*60*60*24-1000;//截止到23:59:59
            long currentTimeStamp = System.currentTimeMillis();
            if(currentTimeStamp < startTimeStamp || currentTimeStamp >= endTimeStamp){
                return false;
            }

            if(coupon.getIsThreshold()!=0){
                //需要检验满多少

                if(coupon.getIsThreshold()==1){
                    return price >= coupon.getUsedAmount();
                }else{
                    return false;
                }

            }else{
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断优惠券是否可以使用
     */
    public static boolean isCouponUsableForCourse(CurriculumInfosBean course,CouponBean coupon){
        double price = getEffectivePrice(course);
        return isCouponUsable(price,coupon);
    }
}
