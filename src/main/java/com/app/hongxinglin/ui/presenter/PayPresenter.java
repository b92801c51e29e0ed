/*
 * Handles course purchase for the order screen: loading course, coupon, address and order data,
 * checking and creating orders, starting WeChat payment and resolving duplicate orders. Each
 * request goes through RxSchedulers with the view, reports results through view callbacks, and
 * sends failures to the errorHandler field. The payInProgress flag is shared by payCurriculum and
 * createOrder: it is set before their request and cleared in both onNext and onError, so a second
 * tap while one is running only shows a toast. A WeChat API instance is created during
 * construction and later used by launchWxMiniProgram. createOrder chains into payWithWechat,
 * updateDefaultAddress or checkOrderExist, depending on the reply code.
 */
package com.app.hongxinglin.ui.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.OrderDetailsBean;
import com.app.hongxinglin.ui.model.entity.OrderExistBean;
import com.app.hongxinglin.ui.model.entity.OrderGenderResultBean;
import com.app.hongxinglin.ui.model.entity.OrderGennerParams;
import com.app.hongxinglin.ui.model.entity.OrderPayBean;
import com.app.hongxinglin.ui.model.entity.OrderPayWechatBean;
import com.app.hongxinglin.ui.model.entity.UserAddressBean;
import com.app.hongxinglin.ui.user.activity.OrderDetailActivity;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.advert.AdverManager;
import app.common.AppPreferences;
import app.common.RxSchedulers;
import app.common.ToastUtils;
import app.contract.OrderApi;
import app.contract.OrderView;
import app.event.AppEvent;
import app.event.AppEventBus;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Present层：购课
 */

public class PayPresenter extends BasePresenter<OrderApi, OrderView> {
  public RxErrorHandler errorHandler;
  public Application application;
  public RxPermissions rxPermissions;
  public AppManager appManager;
  public IWXAPI wxApi;
  /**
   * Validation failures in payCurriculum and createOrder return before this is set, so they leave
   * it unchanged.
   */
  public boolean payInProgress;
  public PayPresenter(OrderApi api, OrderView view) {
    super(api, view);
    // Runs after super so that mRootView is already set; the view's activity is read during
    // construction.
    registerWxApi();
  }

  public void loadCoupons(String sourceCode) {
    Map<String, String> map = new HashMap<>();
    map.put("sourceCode", sourceCode);
    // usedType is sent as the string "1" along with the course code; on 200 the coupon list goes
    // to the view as returned, null included.
    map.put("usedType", "1");
    mModel.getCouponList(map).compose(RxSchedulers.<List<CouponBean>>withLoadingTyped(mRootView, true)).
        subscribe(new ErrorHandleSubscriber<BaseResponse<List<CouponBean>>>(errorHandler) {
          @Override
          public void onNext(BaseResponse<List<CouponBean>> response) {
            if (response.getCode() == 200) {
              mRootView.showCoupons(response.getData());
            } else {
              mRootView.showMessage(response.getMsg());
            }
          }
        });
  }


  public void loadOrderDetail(String orderNo) {
    Map<String, String> map = new HashMap<>();
    map.put("orderNo", orderNo);
    mModel.getOrderInfo(map).compose(RxSchedulers.<OrderDetailData>withLoadingTyped(mRootView, true)).
        subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDetailData>>(errorHandler) {
          @Override
          public void onNext(BaseResponse<OrderDetailData> response) {
            if (response.getCode() == 200) {
              // On 200 the detail object is handed to the view unchanged; any other code shows the
              // server message.
              mRootView.showOrderDetail(response.getData());
            } else {
              mRootView.showMessage(response.getMsg());
            }
          }
        });
  }


  /*加载课程信息*/
  public void loadCurriculumInfo(String curriculumCode) {
    Map<String, String> map = new HashMap<>();
    map.put("curriculumCode", curriculumCode);
    mModel.getCurriculumInfo(map).compose(RxSchedulers.<CurriculumInfosBean>withLoadingTyped(mRootView, true)).
            subscribe(new ErrorHandleSubscriber<BaseResponse<CurriculumInfosBean>>(errorHandler) {
              @Override
              public void onNext(BaseResponse<CurriculumInfosBean> response) {
                if (response.getCode() == 200) {
                  // A 200 reply with null data is dropped silently, so neither the course nor a
                  // message is shown.
                  if (response.getData() != null)
                    mRootView.showCurriculum(response.getData());
                } else
                  mRootView.showMessage(response.getMsg());
              }
            });
  }


  /*加载个人地址列表*/
  public void loadAddressList(boolean isOpenAddressEdit) {
    mModel.getOrderAddresses().compose(RxSchedulers.<List<UserAddressBean>>withLoadingTyped(mRootView, true)).
            subscribe(new ErrorHandleSubscriber<BaseResponse<List<UserAddressBean>>>(errorHandler) {
              @Override
              public void onNext(BaseResponse<List<UserAddressBean>> response) {
                // The flag given to this method is passed back unchanged with the address list.
                if (response.getCode() == 200)
                  mRootView.showAddresses(response.getData(), isOpenAddressEdit);
                else
                  mRootView.showMessage(response.getMsg());
              }
            });
  }


  public void payCurriculum(String curriculumCode, boolean openFields, CurriculumInfosBean item) {
    // Same sign-up check as createOrder: if the course collects sign-up info by method 1 and the
    // fields are not open, the user is prompted and nothing is sent.
    if (item.getIsCollectionInfo() == 1 &&
            item.getCollectionInfo() != null &&
            item.getCollectionInfo().getCollectionMethod() == 1 &&
            !openFields) {
      mRootView.showMessage("请填写报名信息");
      return;
    }
    Map<String, String> map = new HashMap<>();
    map.put("curriculumCode", curriculumCode);
    // The guard sits after validation, so a rejected attempt never touches payInProgress; while a
    // request is already running, only a toast appears.
    if (payInProgress) {
      ToastUtils.showToast(mRootView.getActivity(), "正在处理中...");
      return;
    }
    payInProgress = true;
    // The course code map is sent through the model's cancelOrder call, and a 200 reply is handed
    // whole to showResult.
    mModel.cancelOrder((Map) map).compose(RxSchedulers.<BaseResponse>withLoading(mRootView, true)).
            subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
              @Override
              public void onNext(BaseResponse response) {
                payInProgress = false;
                if (response.getCode() == 200) {
                  mRootView.showResult(response);
                } else
                  mRootView.showMessage(response.getMsg());
              }

              @Override
              public void onError(Throwable t) {
                // Clearing the flag here as well as in onNext keeps a network failure from
                // blocking later attempts.
                payInProgress = false;
                super.onError(t);
              }
            });
  }

  /*注册微信，支付功能*/
  public void registerWxApi() {
    // Bound to the view's activity, with the same id registered on the next line;
    // launchWxMiniProgram sends its request through this instance.
    wxApi = WXAPIFactory.createWXAPI(mRootView.getActivity(), "WECHAT_APP_ID_PLACEHOLDER", false);
    wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
  }

  /**
   * 根据订单号生成微信支付订单
   */
  public void payWithWechat(String orderNo) {
    Map<String, String> map = new HashMap<>();
    map.put("orderNo", orderNo);
    // Fetches pay info for an existing order number; on 200 the whole response, not just its data,
    // goes to showResult.
    mModel.getWechatPayInfo(map).compose(RxSchedulers.<OrderPayWechatBean>withLoadingTyped(mRootView, true)).
            subscribe(new ErrorHandleSubscriber<BaseResponse<OrderPayWechatBean>>(errorHandler) {
              @Override
              public void onNext(BaseResponse<OrderPayWechatBean> response) {
                if (response.getCode() == 200)
                  mRootView.showResult(response);
                else
                  mRootView.showMessage(response.getMsg());
              }
            });
  }

  /**
   * 保存用户的地址，设置默认地址
   */
  public void saveAddress(UserAddressBean addressBean) {
    if(addressBean==null)
      return;
    // The user id is read from stored user info, and getPuid() is called on it directly, so that
    // info has to be present.
    addressBean.setUserId(AppPreferences.getInstance().getUserInfo().getPuid());
    mModel.setDefaultAddress(addressBean).compose(RxSchedulers.<BaseResponse>withLoading(mRootView, true)).
            subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
              @Override
              public void onNext(BaseResponse response) {
                if (response.getCode() == 200) {
                  // The saved address id is broadcast when the server returns a number, for
                  // example 12.0 becomes 12 through intValue(); any other data posts an event with
                  // 1 instead. Both cases then call showEmpty.
                  if(response.getData() instanceof Number){
                    int addressId=((Number)response.getData()).intValue();
                    AppEventBus.getInstance().post(new AppEvent(addressId));
                  }else{
                    AppEventBus.getInstance().post(new AppEvent(1));
                  }
                  mRootView.showEmpty();
                } else
                  mRootView.showMessage(response.getMsg());
              }
            });
  }

  /**
   * 创建一个直播的，订单的实体类，用于直播购买的时候
   * @param curriculumCode
   * @param curriculumId
   * @param goodsId
   */
  public void addLiveBroadcastOrder(String curriculumCode,int goodsId, int curriculumId) {
    Map<String, Object> params = new HashMap<>();
    // The curriculumId argument is sent under the key orderId, and goodsId is sent under
    // liveBroadcastGoodsId.
    params.put("orderId", curriculumId);
    params.put("liveBroadcastGoodsId", goodsId);
    params.put("curriculumCode", curriculumCode);
    mModel.getOrderDetail(params).compose(RxSchedulers.<OrderDetailData>withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDetailData>>(errorHandler) {
      @Override
      public void onNext(BaseResponse<OrderDetailData> response) {
        // Only success is logged; a non-200 reply produces no message, and errors go to
        // errorHandler.
        if (response.getCode() == 200) {
          BuglyLog.d("Brightleaf", "add addLiveBroadcastOrder success");
        }
      }
    });
  }

  /*创建订单*/
  public void createOrder(CurriculumInfosBean curriculumInfosBean, UserAddressBean selectedAddress, boolean openFields, CouponBean couponBean, double priceOrder) {
    OrderGennerParams params = new OrderGennerParams();
    OrderDetailsBean orderDetailsBean = new OrderDetailsBean();
    // The address check runs before the sign-up check, so a course needing both shows only the
    // address prompt. Example: isLogistics 1 with an address whose id is 0 stops here, and no
    // request is sent.
    if (curriculumInfosBean.getIsLogistics() == 1) {
      if (selectedAddress == null || selectedAddress.getId() == 0) {
        mRootView.showMessage("请填写收货地址");
        return;
      }
      // The address id is attached only when the course ships goods, but the default-address
      // update after success uses any non-null selected address.
      params.setAddressId(selectedAddress.getId());
    }
    /*自定义报名信息*/
    if (curriculumInfosBean.getIsCollectionInfo() == 1
            && curriculumInfosBean.getCollectionInfo() != null
            && curriculumInfosBean.getCollectionInfo().getCollectionMethod() ==
            1 && !openFields) {
      mRootView.showMessage("请填写报名信息");
      return;
    }
    if (couponBean != null) {
      params.setCouponId(couponBean.getId());
    }
    // Fixed values are source 3, one unit of the single course, and pay type 0; the coupon id is
    // attached only when a coupon was chosen.
    params.setSource(3);
    orderDetailsBean.setBuyNum(1);
    orderDetailsBean.setSourceId(curriculumInfosBean.getCurriculumCode());
    List<OrderDetailsBean> orderDetails = new ArrayList<>();
    orderDetails.add(orderDetailsBean);
    params.setOrderDetails(orderDetails);
    OrderPayBean payOrder = new OrderPayBean();
    payOrder.setPayType(0);
    params.setPayOrder(payOrder);
    // The guard follows parameter building, so a tap while busy still builds params but sends
    // nothing.
    if (payInProgress) {
      ToastUtils.showToast(mRootView.getActivity(), "正在处理中...");
      return;
    }
    payInProgress = true;

    mModel.createOrder(params).compose(RxSchedulers.<OrderGenderResultBean>withLoadingTyped(mRootView, true)).
            subscribe(new ErrorHandleSubscriber<BaseResponse<OrderGenderResultBean>>(errorHandler) {
              @Override
              public void onNext(BaseResponse<OrderGenderResultBean> response) {
                payInProgress = false;
                if (response.getCode() == 200) {
                  // The purchase event is recorded before branching, on every 200 reply.
                  AdverManager.getInstance().onBuyEvent(response.getData().getOrderNo(), curriculumInfosBean.getCurriculumCode());
                  // This is an exact compare on a double: 0.0 goes straight to payWithWechat with
                  // the new order number, and any other price hands the generated order to
                  // showOrderGender.
                  if (priceOrder == 0) {
                    payWithWechat(response.getData().getOrderNo());
                  } else
                    mRootView.showOrderGender(response.getData());
                  if (selectedAddress != null) {
                    updateDefaultAddress(selectedAddress.getId());
                  }
                } else if (response.getCode() == -204 || response.getCode() == -205) {
                  mRootView.showResult(response);
                } else if (response.getCode() == -301) {
                  checkOrderExist(curriculumInfosBean.getCurriculumCode());
                } else {
                  mRootView.showMessage(response.getMsg());
                }
              }

              @Override
              public void onError(Throwable t) {
                payInProgress = false;
                super.onError(t);
              }
            });
  }

  /*拉起微信小程序支付*/
  public void launchWxMiniProgram(OrderGenderResultBean response) {
    // Both the result and its pay order are required, because the request reads the app id and
    // path from the pay order.
    if(response==null || response.getPayOrderVo()==null){
      mRootView.showMessage("支付异常，缺少必要参数");
      return;
    }
    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
    req.userName = response.getPayOrderVo().getAppId(); //原始ID
    req.path = response.getPayOrderVo().getPath();                 //拉起小程序页面的可带参路径，不填默认拉起小程序首页
    req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
    wxApi.sendReq(req);
  }

  /**
   * 更新默认地址
   */
  public final void updateDefaultAddress(int addressId) {
    // The address id and 1 are sent through updateOrderStatus with no loading indicator, and the
    // reply is ignored; errors still go to errorHandler.
    mModel.updateOrderStatus(addressId, 1).compose(RxSchedulers.<BaseResponse>withLoading(mRootView, false)).
            subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
              @Override
              public void onNext(BaseResponse response) {
              }
            });
  }

  /**
   * 核对订单是否存在
   * @param curriculumCode
   */
  public void checkOrderExist(String curriculumCode) {
    Map<String, Object> params = new HashMap<>();
    params.put("curriculumCode", curriculumCode);
    mModel.getOrderExist(params).compose(RxSchedulers.<OrderExistBean>withLoadingTyped(mRootView, true)).
      subscribe(new ErrorHandleSubscriber<BaseResponse<OrderExistBean>>(errorHandler) {
        @Override
        public void onNext(BaseResponse<OrderExistBean> response) {
          // Only code -101 with a non-null order number opens the dialog; -101 without an order
          // number does nothing, and every other code shows the server message.
          if (response.getCode() == -101) {
            if (response.getData() != null && response.getData().getOrderNo() != null) {
              IssueDialog dialog = new IssueDialog(mRootView.getActivity());
              dialog.setContent(mRootView.getActivity().getString(R.string.order_exist));
              dialog.setNegativeText(mRootView.getActivity().getString(R.string.cancel));
              // The positive button opens the existing order; the negative button has only its
              // text set here.
              dialog.setPositiveListener((v) -> openOrderDetail(response, v));
              dialog.setPositiveText(mRootView.getActivity().getString(R.string.view_order));
              dialog.show();
            }
          } else
            mRootView.showMessage(response.getMsg());
        }
      });
  }

  private void openOrderDetail(BaseResponse<OrderExistBean> response, View view) {
    Intent intent = new Intent(mRootView.getActivity(), OrderDetailActivity.class);
    // The order number is passed under the extra key orderNo, read again from the captured
    // response.
    intent.putExtra("orderNo", response.getData().getOrderNo());
    mRootView.getActivity().startActivity(intent);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleared after the base teardown, so a request started after this would build its subscriber
    // with a null handler.
    this.errorHandler = null;
  }
}
