/*
 * Turns app-level events into typed records and hands them to the shared TrackingCore instance for
 * sending. The caller first runs init or initWithUrl, and may then store a user id, session id,
 * channel or currency in the core. The createAddress, createItem and createPaymentMethod factories
 * build nested values that are then passed into the report methods. Each record-based report
 * method fills a builder with the api key, session and timestamp read from the core plus its own
 * arguments, builds the record, and calls sendMessage with an event type name, the caller's tag
 * and the record's toString() text. Exceptions inside report methods are caught and logged under
 * the "maxent" tag, so failures never reach the caller. Success and error handlers and the retry
 * count are written into static fields of Constant.
 */
package com.dalnevel.android.tracking.sdk;

import android.content.Context;
import android.util.Log;

import com.dalnevel.android.tracking.common.DefaultTools;
import com.dalnevel.android.tracking.separate.Checker;
import com.dalnevel.avsc.Act2;
import com.dalnevel.avsc.AddItem;
import com.dalnevel.avsc.Address;
import com.dalnevel.avsc.CreateAccount;
import com.dalnevel.avsc.CreateContent;
import com.dalnevel.avsc.CreateOrder;
import com.dalnevel.avsc.Customize;
import com.dalnevel.avsc.DeleteItem;
import com.dalnevel.avsc.Inactive;
import com.dalnevel.avsc.Item;
import com.dalnevel.avsc.Login;
import com.dalnevel.avsc.Logout;
import com.dalnevel.avsc.PaymentMethod;
import com.dalnevel.avsc.SendMessage;
import com.dalnevel.avsc.SubmitReview;
import com.dalnevel.avsc.Transaction;
import com.dalnevel.avsc.UpdateAccount;
import com.dalnevel.avsc.UpdateOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Maxent 中展示追踪相关类
 */
public class MaxentTracking {

    /**
     * Outcome of a login attempt; reportLoginEvent puts the enum value itself into the Login
     * record rather than a string, unlike the other two enums here.
     */
    public static enum LoginStatus {
        SUCCESS, FAILURE
    }

    /**
     * Social sign-on kinds accepted by the S-suffixed account methods, which store the constant's
     * toString() text in the record; since no override is shown, QQ becomes the string "QQ" and
     * OTHERS becomes "OTHERS".
     */
    public static enum SocialSignOnType {
        WEI_XIN, QQ, WEI_BO, ALIPAY, FACEBOOK, OTHERS
    }

    /**
     * Status accepted by reportTransactionEventS, which stores toString() of the constant in the
     * record's string status field, so PENDING is sent as "PENDING".
     */
    public static enum TransactionStatus {
        SUCCESS, FAILURE, PENDING
    }

    /**
     * 激活事件上报
     *
     * @param tag   埋点的点标识
     * @param field 扩展字段
     */
    public static void activation(String tag, Map<String, String> field) {
        // Builder, root check and send all sit inside one try, so any exception from them is only
        // logged and the caller gets no sign that the event was dropped.
        try {
            Act2.Builder builder = Act2.newBuilder();
            // The same "active" string is written into the record's type and passed as the first
            // sendMessage argument; the two must stay in step if either is changed.
            builder.setType("active");
            // The value returned by getTid is stored in the record's apiKey field; every
            // record-based report method in this class fills apiKey the same way.
            builder.setApiKey(TrackingCore.getInstance().getTid());
            // The user id here is the global one held by the core (set through setUserId), not a
            // parameter.
            builder.setUserId(TrackingCore.getInstance().getUserId());
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            // Tact and the privileged flag are written only by the two Act2-based methods,
            // activation and reportAct2Event; no other event record in this class carries them.
            builder.setTact(TrackingCore.getInstance().getTact());
            // Checker.isRooted() runs again on every call, so the flag reflects the device state
            // when the event is built, not at init.
            builder.setPrivileged(Checker.isRooted());
            builder.setFields(field);
            // The timestamp is read from the core while the record is being built, so it marks
            // build time, not the time the caller's event happened.
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            Act2 act = builder.build();
            // The third and fourth sendMessage arguments are null in every record-based report;
            // only reportTrade fills them. The payload is the text form of the built record.
            TrackingCore.getInstance().sendMessage("active", tag, null, null, act.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when activation " + e.getMessage());
        }
    }

    /**
     * 构建一个Address
     *
     * @param country   国家
     * @param province  省/直辖市
     * @param city      城市名
     * @param region    地区名
     * @param address1  地址1
     * @param address2  地址2
     * @param name      名字
     * @param phone     电话
     * @param zipcode   邮编
     * @return Address对象
     */
    public static Address createAddress(String country, String province, String city, String region, String address1, String address2,
                                        String name, String phone, String zipcode) {
        // Stays null if the builder throws, so the caller receives null rather than an exception.
        Address address = null;
        try {
            // Every argument is passed through unchanged; empty or null strings are not normalised
            // here, and any rejection is left to the builder.
            address = Address.newBuilder()
                    .setCountry(country)
                    .setProvince(province)
                    .setCity(city)
                    .setRegion(region)
                    .setAddress1(address1)
                    .setAddress2(address2)
                    .setName(name)
                    .setPhone(phone)
                    .setZipcode(zipcode)
                    .build();
        } catch (Exception e) {
            // Only the message is logged; the stack trace is dropped and the method falls through
            // to return null.
            Log.e("maxent", "Error when createAddress " + e.getMessage());
        }
        // A null result can be passed straight into a report method, where it simply fills the
        // address field with null.
        return address;
    }

    /**
     * 构建一个Item
     *
     * @param itemId       商品id
     * @param productTitle 商品名称
     * @param price        商品价格
     * @param currencyCode 货币类型
     * @param quantity     商品数量
     * @param upc          商品UPC
     * @param sku          商品SKU
     * @param isbn         商品ISBN
     * @param brand        商品品牌
     * @param manufacturer 商品生产商
     * @param category     商品类别
     * @param tags         商品TAG
     * @param color        商品颜色
     * @param size         商品尺寸
     * @return Item对象
     */
    public static Item createItem(String itemId, String productTitle, Float price, String currencyCode, Integer quantity, String upc,
                                  String sku, String isbn, String brand, String manufacturer, String category, List<String> tags,
                                  String color, String size) {
        // Same contract as createAddress: null on any builder failure, otherwise a fully built
        // Item.
        Item item = null;
        try {
            // Price and quantity are boxed Float and Integer, so null can be passed for either and
            // reaches the builder unchanged.
            item = Item.newBuilder()
                    .setItemId(itemId)
                    .setProductTitle(productTitle)
                    .setPrice(price)
                    .setCurrencyCode(currencyCode)
                    .setQuantity(quantity)
                    .setUpc(upc)
                    .setSku(sku)
                    .setIsbn(isbn)
                    .setBrand(brand)
                    .setManufacturer(manufacturer)
                    .setCategory(category)
                    .setTags(tags)
                    .setColor(color)
                    .setSize(size)
                    .build();
        } catch (Exception e) {
            Log.e("maxent", "Error when createItem " + e.getMessage());
        }
        // Items from here are meant to be passed to the add/delete item reports or collected into
        // the items list of order and transaction reports.
        return item;
    }

    /**
     * 构建一个PaymentMethods
     *
     * @param paymentType       支付类型
     * @param paymentGateway    支付网关
     * @param cardBin           信用卡卡号的前6位
     * @param cardLast4         信用卡卡号的后4位
     * @param paypalPayerId     PayPal ID
     * @param verificationStatus 验证状态
     * @param declineReasonCode 验证失败的代码段
     * @return PaymentMethod对象
     */
    public static PaymentMethod createPaymentMethod(String paymentType, String paymentGateway, String cardBin, String cardLast4,
                                                    String paypalPayerId, String verificationStatus, String declineReasonCode) {
        // Null on builder failure; the S-suffixed methods call this with only cardBin set and all
        // other six arguments null.
        PaymentMethod paymentMethod = null;
        try {
            // The seven arguments map one-to-one onto builder fields, in the same order as the
            // parameter list.
            paymentMethod = PaymentMethod.newBuilder()
                    .setPaymentType(paymentType)
                    .setPaymentGateway(paymentGateway)
                    .setCardBin(cardBin)
                    .setCardLast4(cardLast4)
                    .setPaypalPayerId(paypalPayerId)
                    .setVerificationStatus(verificationStatus)
                    .setDeclineReasonCode(declineReasonCode)
                    .build();
        } catch (Exception e) {
            Log.e("maxent", "Error when createPaymentMethod " + e.getMessage());
        }
        // A null return is not filtered by the callers in this class; they place it in the record
        // or list as is.
        return paymentMethod;
    }

    /**
     * 初始化Maxent.
     *
     * @param context 上下文对象
     * @param appKey  获取的key
     */
    public static void init(Context context, String appKey) {
        // Passes null for the URL, leaving the target address to whatever the core chooses when
        // none is given.
        TrackingCore.getInstance().init(context, appKey, null);
    }

    /**
     * 初始化Maxent.
     *
     * @param context 上下文对象
     * @param appKey  获取的key
     * @param myUrl   用于SDK 对数据访问的目标Url
     */
    public static void initWithUrl(Context context, String appKey, String myUrl) {
        // Same as init but hands the caller's URL to the core; both forms go through the single
        // init method of the core instance.
        TrackingCore.getInstance().init(context, appKey, myUrl);
    }

    /**
     * 激活后，用来上报事件
     * <p/>
     *
     * @param tag   埋点的点标识
     * @param field 扩展字段
     */
    @Deprecated
    public static void reportAct2Event(String tag, Map<String, String> field) {
        // Builds and sends exactly the same Act2 record as activation; only the logged error text
        // differs.
        try {
            Act2.Builder builder = Act2.newBuilder();
            builder.setType("active");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            builder.setUserId(TrackingCore.getInstance().getUserId());
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            builder.setTact(TrackingCore.getInstance().getTact());
            builder.setPrivileged(Checker.isRooted());
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            Act2 act = builder.build();
            TrackingCore.getInstance().sendMessage("active", tag, null, null, act.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportAct2Event " + e.getMessage());
        }
    }

    /**
     * 激活用接口
     *
     * @param tag 埋点的点标识
     */
    @Deprecated
    public static void reportActivation(String tag) {
        try {
            // Sends a numeric type code with no record payload; the tag is the only
            // caller-supplied value.
            TrackingCore.getInstance().sendMessage("0", tag, null, null, null);
        } catch (Exception e) {
            Log.e("maxent", "Error when reportActive " + e.getMessage());
        }
    }

    /**
     * 添加商品事件
     * <p/>
     *
     * @param tag   埋点的点标识
     * @param item  商品对象
     * @param field 扩展字段
     */
    @Deprecated
    public static void reportAddItemEvent(String tag, Item item, Map<String, String> field) {
        try {
            // Cart additions carry a single Item; the user id comes from the global value in the
            // core.
            AddItem.Builder builder = AddItem.newBuilder();
            builder.setType("add_item_to_cart");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            builder.setUserId(TrackingCore.getInstance().getUserId());
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            // A null item from a failed createItem is accepted here and sent as a null item field.
            builder.setItem(item);
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            AddItem addItem = builder.build();
            // The event name "add_item_to_cart" appears both as the record type and as the
            // sendMessage type.
            TrackingCore.getInstance().sendMessage("add_item_to_cart", tag, null, null, addItem.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportAddItemEvent " + e.getMessage());
        }
    }

    /**
     * 创建账户事件
     * <p/>
     *
     * @param tag                埋点的点标识
     * @param userId             用户ID
     * @param userEmail          用户邮箱
     * @param name               用户名称
     * @param phone              用户电话
     * @param referrerUserId     推荐用户ID（推荐人）
     * @param paymentMethods     支付方式
     * @param billingAddress     账单地址
     * @param socialSignOnType   社交账户类型
     * @param workPhone          用户工作电话
     * @param location           地址
     * @param mailConfirmed      邮箱是否确认
     * @param phoneConfirmed     手机是否确认
     * @param personalId         用户身份证
     * @param field              扩展字段
     */
    @Deprecated
    public static void reportCreateAccountEvent(String tag, String userId, String userEmail, String name, String phone,
                                                String referrerUserId, List<PaymentMethod> paymentMethods, Address billingAddress,
                                                String socialSignOnType, String workPhone, String location, Boolean mailConfirmed,
                                                Boolean phoneConfirmed, String personalId, Map<String, String> field) {
        try {
            // Account records take the user id from the argument, so setUserId has no effect on
            // this event.
            CreateAccount.Builder builder = CreateAccount.newBuilder();
            builder.setType("create_account");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            // The passed userId is stored, not the global one; passing null leaves the field null
            // even if setUserId was called.
            builder.setUserId(userId);
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            builder.setUserEmail(userEmail);
            builder.setName(name);
            builder.setPhone(phone);
            builder.setReferrerUserId(referrerUserId);
            // The payment method list and billing address are used as given, typically built with
            // createPaymentMethod and createAddress.
            builder.setPaymentMethods(paymentMethods);
            builder.setBillingAddress(billingAddress);
            // Here the sign-on type is a free string; the S variant takes the SocialSignOnType
            // enum and converts it.
            builder.setSocialSignOnType(socialSignOnType);
            builder.setWorkPhone(workPhone);
            builder.setLocation(location);
            builder.setMailConfirmed(mailConfirmed);
            builder.setPhoneConfirmed(phoneConfirmed);
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            builder.setPersonalId(personalId);
            CreateAccount createAccount = builder.build();
            // The account record goes out under the "create_account" type.
            TrackingCore.getInstance().sendMessage("create_account", tag, null, null, createAccount.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportCreateAccountEvent " + e.getMessage());
        }
    }

    /**
     * Non-deprecated overload without personalId; it forwards every argument and passes null for
     * personalId, so it inherits the deprecated method's try/catch and logging.
     */
    public static void reportCreateAccountEvent(String tag, String userId, String userEmail, String name, String phone, String referrerUserId,
                                                List<PaymentMethod> paymentMethods, Address billingAddress, String socialSignOnType, String workPhone,
                                                String location, Boolean mailConfirmed, Boolean phoneConfirmed, Map<String, String> field) {
        reportCreateAccountEvent(tag, userId, userEmail, name, phone, referrerUserId, paymentMethods, billingAddress, socialSignOnType, workPhone,
                location, mailConfirmed, phoneConfirmed, null, field);
    }

    /**
     * Account creation with the enum sign-on type, a single cardBin instead of a payment method
     * list, and extra work, contact and home phone fields.
     */
    public static void reportCreateAccountEventS(String tag, String userId, String name, String personalId, String userEmail,
                                                 String phone, String referrerUserId, Address billingAddress,
                                                 SocialSignOnType type, String location, String workPhone, Boolean mailConfirmed,
                                                 Boolean phoneConfirmed, String cardBin, Map<String, String> field, String workName,
                                                 String workAddress, String contact1Name, String contact1Phone, String contact2Name,
                                                 String contact2Phone, String homePhone) {
        try {
            CreateAccount.Builder builder = CreateAccount.newBuilder();
            builder.setType("create_account");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            // As in the other account events, the user id comes from the argument rather than from
            // the core.
            builder.setUserId(userId);
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            builder.setUserEmail(userEmail);
            builder.setName(name);
            builder.setPhone(phone);
            builder.setReferrerUserId(referrerUserId);

            // A fresh one-element list is always built, even when cardBin is null, so the record
            // never carries a null list from this method.
            List<PaymentMethod> paymentMethodList = new ArrayList<>();
            // Only cardBin is filled; if the builder throws inside createPaymentMethod the list
            // holds a single null entry.
            PaymentMethod method = createPaymentMethod(null, null, cardBin, null, null, null, null);
            paymentMethodList.add(method);
            builder.setPaymentMethods(paymentMethodList);

            builder.setBillingAddress(billingAddress);
            // The null check avoids a NullPointerException on toString(); e.g. WEI_XIN is stored
            // as "WEI_XIN" and a null type as null.
            builder.setSocialSignOnType((type != null) ? type.toString() : null);
            builder.setWorkPhone(workPhone);
            builder.setLocation(location);
            builder.setMailConfirmed(mailConfirmed);
            builder.setPhoneConfirmed(phoneConfirmed);
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            builder.setPersonalId(personalId);
            // Work, contact and home phone details are set only in this variant of account
            // creation; the deprecated overloads leave them unset.
            builder.setWorkName(workName);
            builder.setWorkAddress(workAddress);
            builder.setContact1Name(contact1Name);
            builder.setContact2Name(contact2Name);
            builder.setContact1Phone(contact1Phone);
            builder.setContact2Phone(contact2Phone);
            builder.setHomePhone(homePhone);

            CreateAccount createAccount = builder.build();
            // Sent under the same "create_account" type as the deprecated form, so both produce
            // the same kind of event.
            TrackingCore.getInstance().sendMessage("create_account", tag, null, null, createAccount.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportCreateAccountEventS " + e.getMessage());
        }
    }

    /**
     * 创建内容事件
     * <p/>
     *
     * @param tag          埋点的标志
     * @param contactEmail 联系的邮箱
     * @param contactPhone 联系的电话
     * @param subject      联系主题
     * @param content      联系的内容
     * @param field        扩展字段
     */
    @Deprecated
    public static void reportCreateContentEvent(String tag, String contactEmail, String contactPhone, String subject, String content,
                                                Map<String, String> field) {
        try {
            // Content events carry contact details and text but take the user id from the core.
            CreateContent.Builder builder = CreateContent.newBuilder();
            builder.setType("create_content");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            builder.setUserId(TrackingCore.getInstance().getUserId());
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            builder.setContactEmail(contactEmail);
            builder.setContactPhone(contactPhone);
            builder.setSubject(subject);
            builder.setContent(content);
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            CreateContent createContent = builder.build();
            // Type "create_content" is used for both the record and the send call.
            TrackingCore.getInstance().sendMessage("create_content", tag, null, null, createContent.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportCreateContentEvent " + e.getMessage());
        }
    }

    /**
     * 创建订单事件
     * <p/>
     *
     * @param tag              埋点的点标识
     * @param promotionName    推广渠道
     * @param orderId          订单ID
     * @param amount           订单总金额
     * @param currencyCode     订单的货币类型
     * @param billingAddress   订单使用的账单地址
     * @param paymentMethods   支付方式
     * @param shippingAddress  订单的送货地址
     * @param shippingMethod   订单的送货方式
     * @param expeditedShipping 是否加急
     * @param userEmail        用户的邮箱
     * @param sellerUserId     卖家用户ID
     * @param items            购买的商品集合
     * @param field            扩展字段
     */
    @Deprecated
    public static void reportCreateOrderEvent(String tag, String promotionName, String orderId, Float amount, String currencyCode,
                                              Address billingAddress, List<PaymentMethod> paymentMethods, Address shippingAddress,
                                              String shippingMethod, Boolean expeditedShipping, String userEmail, String sellerUserId,
                                              List<Item> items, Map<String, String> field) {
        try {
            // Order creation copies the caller's order, address, payment and item data into the
            // record with the global user id.
            CreateOrder.Builder builder = CreateOrder.newBuilder();
            builder.setType("create_order");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            builder.setUserId(TrackingCore.getInstance().getUserId());
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            builder.setOrderId(orderId);
            builder.setUserEmail(userEmail);
            builder.setAmount(amount);
            builder.setCurrencyCode(currencyCode);
            builder.setBillingAddress(billingAddress);
            builder.setPaymentMethods(paymentMethods);
            builder.setShippingAddress(shippingAddress);
            // Receiver name and phone have no parameters and are always set to null for this
            // event.
            builder.setReceiverName(null);
            builder.setReceiverPhone(null);
            builder.setExpeditedShipping(expeditedShipping);
            builder.setSellerUserId(sellerUserId);
            builder.setShippingMethod(shippingMethod);
            // The items list may contain nulls from failed createItem calls; it is passed through
            // as given.
            builder.setItems(items);
            builder.setPromotionName(promotionName);
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            CreateOrder createOrder = builder.build();
            // Sent as "create_order".
            TrackingCore.getInstance().sendMessage("create_order", tag, null, null, createOrder.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportCreateOrderEvent " + e.getMessage());
        }
    }

    /**
     * 客户化事件
     * <p/>
     *
     * @param tag        埋点的点标识
     * @param customType 客户化的事件类型
     * @param field      扩展字段
     */
    public static void reportCustomizeEvent(String tag, String customType, Map<String, String> field) {
        try {
            // The record's type field takes the caller's customType, but the send call always uses
            // "customize"; for customType "share" the record says "share" while sendMessage
            // receives "customize".
            Customize.Builder builder = Customize.newBuilder();
            builder.setType(customType);
            builder.setApiKey(TrackingCore.getInstance().getTid());
            builder.setUserId(TrackingCore.getInstance().getUserId());
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            // Only the extension map carries event data; there are no other typed fields in this
            // record.
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());

            Customize customize = builder.build();
            // The customizeEvent handler slot set through setTransErrorHandler or
            // setTransSuccessHandler is the one tied to this event type.
            TrackingCore.getInstance().sendMessage("customize", tag, null, null, customize.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportCustomizeEvent " + e.getMessage());
        }
    }

    /**
     * 删除商品事件
     *
     * @param tag   埋点的点标识
     * @param item  商品对象
     * @param field 扩展字段
     */
    @Deprecated
    public static void reportDeleteItemEvent(String tag, Item item, Map<String, String> field) {
        try {
            // Mirror of reportAddItemEvent using DeleteItem; the type string differs from the
            // method name.
            DeleteItem.Builder builder = DeleteItem.newBuilder();
            // The event is named "remove_item_from_cart" in both the record and the send call.
            builder.setType("remove_item_from_cart");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            builder.setUserId(TrackingCore.getInstance().getUserId());
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            builder.setItem(item);
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            DeleteItem deleteItem = builder.build();
            TrackingCore.getInstance().sendMessage("remove_item_from_cart", tag, null, null, deleteItem.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportDeleteItemEvent " + e.getMessage());
        }
    }

    /**
     * 上报应用进入非活动状态
     * <p/>
     *
     * @param tag   埋点的点标识
     * @param field 扩展字段
     */
    @Deprecated
    public static void reportInactiveEvent(String tag, Map<String, String> field) {
        try {
            // Inactive events carry only the standard header fields and the extension map.
            Inactive.Builder builder = Inactive.newBuilder();
            builder.setType("inactive");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            builder.setUserId(TrackingCore.getInstance().getUserId());
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            Inactive inactive = builder.build();
            // Sent as "inactive".
            TrackingCore.getInstance().sendMessage("inactive", tag, null, null, inactive.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportInactiveEvent " + e.getMessage());
        }
    }

    /**
     * 用户登录
     *
     * @param tag         埋点的点标识
     * @param userId      用户ID
     * @param loginStatus 登录状态
     * @param field       扩展字段
     */
    public static void reportLoginEvent(String tag, String userId, LoginStatus loginStatus, Map<String, String> field) {
        try {
            // Login takes the user id from the argument, so a failed login can be reported for an
            // id that is not the global one.
            Login.Builder builder = Login.newBuilder();
            builder.setType("login");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            builder.setUserId(userId);
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            // The enum is stored as is; a null loginStatus is passed to the builder unchanged.
            builder.setLoginStatus(loginStatus);
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            Login login = builder.build();
            // Sent as "login", matching the login handler slots in Constant.
            TrackingCore.getInstance().sendMessage("login", tag, null, null, login.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportLoginEvent " + e.getMessage());
        }
    }

    /**
     * 用户登出
     *
     * @param tag   埋点的点标识
     * @param field 扩展字段
     */
    public static void reportLogoutEvent(String tag, Map<String, String> field) {
        try {
            // Logout uses the global user id from the core, not a parameter; call it before
            // clearing that id if the event should name the user.
            Logout.Builder builder = Logout.newBuilder();
            builder.setType("logout");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            builder.setUserId(TrackingCore.getInstance().getUserId());
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            Logout logout = builder.build();
            // Sent as "logout".
            TrackingCore.getInstance().sendMessage("logout", tag, null, null, logout.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportLogoutEvent " + e.getMessage());
        }
    }

    /**
     * 注册用接口
     *
     * @param tag          埋点的点标识
     * @param registerCode 注册人的ID
     */
    @Deprecated
    public static void reportRegistration(String tag, String registerCode) {
        try {
            // Numeric type code "1"; the registerCode argument becomes the payload, with no record
            // built around it.
            TrackingCore.getInstance().sendMessage("1", tag, null, null, registerCode);
        } catch (Exception e) {
            Log.e("maxent", "Error when reportRegister " + e.getMessage());
        }
    }

    /**
     * 发送消息
     *
     * @param tag               埋点的点标识
     * @param receipientUserId  消息接收人ID
     * @param subject           消息主题
     * @param content           消息内容
     * @param field             扩展字段
     */
    @Deprecated
    public static void reportSendMessageEvent(String tag, String receipientUserId, String subject, String content, Map<String, String> field) {
        try {
            // Message events take the sender from the global user id and the recipient from the
            // argument.
            SendMessage.Builder builder = SendMessage.newBuilder();
            builder.setType("send_message");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            builder.setUserId(TrackingCore.getInstance().getUserId());
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            // Each text field goes through DefaultTools.defaultString with "" as the fallback
            // argument before reaching the builder.
            builder.setReceipientUserId(DefaultTools.defaultString(receipientUserId, ""));
            builder.setSubject(DefaultTools.defaultString(subject, ""));
            builder.setContent(DefaultTools.defaultString(content, ""));
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            SendMessage sendMessage = builder.build();
            // Sent as "send_message".
            TrackingCore.getInstance().sendMessage("send_message", tag, null, null, sendMessage.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportSendMessageEvent " + e.getMessage());
        }
    }

    /**
     * 提交评论
     *
     * @param tag                 埋点的点标识
     * @param itemId              评论商品的ID
     * @param reviewTitle         评论的标题
     * @param content             评论的内容
     * @param submissionStatus    提交评论的状态
     * @param field               扩展字段
     */
    @Deprecated
    public static void reportSubmitReviewEvent(String tag, String itemId, String reviewTitle, String content, String submissionStatus, Map<String, String> field) {
        try {
            // Review events run item id, title, content and status through defaultString with ""
            // as the fallback.
            SubmitReview.Builder builder = SubmitReview.newBuilder();
            builder.setType("submit_review");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            builder.setUserId(TrackingCore.getInstance().getUserId());
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            builder.setContent(DefaultTools.defaultString(content, ""));
            builder.setReviewTitle(DefaultTools.defaultString(reviewTitle, ""));
            builder.setItemId(DefaultTools.defaultString(itemId, ""));
            // The review user id has no parameter and is always set to the empty string here.
            builder.setReviewUserId("");
            builder.setSubmissionStatus(DefaultTools.defaultString(submissionStatus, ""));
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());

            SubmitReview submitReview = builder.build();
            // Sent as "submit_review".
            TrackingCore.getInstance().sendMessage("submit_review", tag, null, null, submitReview.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportSubmitReviewEvent " + e.getMessage());
        }
    }

    /**
     * 交易用接口
     *
     * @param tag         埋点的点标识
     * @param itemCommId  交易物品编号
     * @param tradeCode   交易ID
     */
    @Deprecated
    public static void reportTrade(String tag, String itemCommId, String tradeCode) {
        try {
            // The only call in this class that fills the third and fourth sendMessage arguments,
            // with itemCommId and tradeCode; no payload is sent.
            TrackingCore.getInstance().sendMessage("2", tag, itemCommId, tradeCode, null);
        } catch (Exception e) {
            Log.e("maxent", "Error when reportTrace " + e.getMessage());
        }
    }

    /**
     * 交易用接口
     *
     * @param tag                      埋点的点标识
     * @param promotionName            推广渠道
     * @param transactionType          交易方式
     * @param transactionStatus        交易状态
     * @param orderId                  订单ID
     * @param amount                   交易总金额
     * @param currencyCode             交易的货币类型
     * @param transactionId            交易ID
     * @param billingAddress           账单地址
     * @param paymentMethod            付款方式
     * @param shippingAddress          送货地址
     * @param userEmail                用户邮箱
     * @param sellerUserId             卖家用户ID
     * @param transferRecipientUserId  收款用户ID
     * @param items                    商品集合
     * @param field                    扩展字段
     */
    @Deprecated
    public static void reportTransactionEvent(String tag, String promotionName, String transactionType, String transactionStatus,
                                              String orderId, Float amount, String currencyCode, String transactionId, Address billingAddress,
                                              PaymentMethod paymentMethod, Address shippingAddress, String userEmail, String sellerUserId,
                                              String transferRecipientUserId, List<Item> items, Map<String, String> field) {
        try {
            // The deprecated transaction form takes string type and status and a single
            // PaymentMethod rather than a list.
            Transaction.Builder builder = Transaction.newBuilder();
            builder.setType("transaction");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            builder.setUserId(TrackingCore.getInstance().getUserId());
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            builder.setUserEmail(userEmail);
            builder.setTransactionType(transactionType);
            builder.setTransactionStatus(transactionStatus);
            builder.setAmount(amount);
            builder.setCurrencyCode(currencyCode);
            builder.setOrderId(orderId);
            builder.setTransactionId(transactionId);
            builder.setBillingAddress(billingAddress);
            // Unlike orders and account events, a transaction carries one payment method, not a
            // list.
            builder.setPaymentMethod(paymentMethod);
            builder.setShippingAddress(shippingAddress);
            builder.setSellerUserId(sellerUserId);
            builder.setTransferRecipientUserId(transferRecipientUserId);
            // Receiver name and phone are always null; there are no parameters for them.
            builder.setReceiverName(null);
            builder.setReceiverPhone(null);
            builder.setPromotionName(promotionName);
            builder.setItems(items);
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            Transaction transaction = builder.build();
            // Both transaction methods send under "transaction", so the same handler slots apply
            // to either.
            TrackingCore.getInstance().sendMessage("transaction", tag, null, null, transaction.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportTransactionEvent " + e.getMessage());
        }
    }

    /**
     * 交易信息上报
     *
     * @param tag             埋点的点标识
     * @param promotionName   推广渠道
     * @param transactionId   交易ID
     * @param status          交易状态
     * @param amount          交易金额
     * @param currencyCode    币种
     * @param sellerUserId    商家id
     * @param referrer        推荐人
     * @param cardBin         银行卡
     * @param phone           手机号
     * @param billingAddress  付款地址
     * @param field           扩展字段
     * @param workName        个人信息：工作名字
     * @param workPhone       个人信息：工作电话
     * @param workAddress     个人信息：工作地址
     * @param contact1Name    个人信息：contact1Name
     * @param contact1Phone   个人信息：contact1Phone
     * @param contact2Name    个人信息：contact2Name
     * @param contact2Phone   个人信息：contact2Phone
     * @param homePhone       个人信息：家庭电话
     * @param personalId      个人信息：身份证
     */
    public static void reportTransactionEventS(String tag, String promotionName, String transactionId, TransactionStatus status,
                                               Float amount, String currencyCode, String sellerUserId, String referrer, String cardBin, String phone,
                                               Address billingAddress, Map<String, String> field, String workName, String workPhone,
                                               String workAddress, String contact1Name, String contact1Phone, String contact2Name,
                                               String contact2Phone, String homePhone, String personalId) {
        try {
            // Builds the same Transaction record as the deprecated form, but fills only the fields
            // in this signature and sets the rest to null explicitly.
            Transaction.Builder builder = Transaction.newBuilder();
            builder.setType("transaction");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            builder.setUserId(TrackingCore.getInstance().getUserId());
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            // Email, transaction type and order id have no parameters in this variant and are
            // always null.
            builder.setUserEmail(null);
            builder.setTransactionType(null);
            // Null status stays null; TransactionStatus.SUCCESS is stored as "SUCCESS".
            builder.setTransactionStatus((status != null) ? status.toString() : null);
            builder.setAmount(amount);
            builder.setCurrencyCode(currencyCode);
            builder.setOrderId(null);
            builder.setTransactionId(transactionId);
            builder.setBillingAddress(billingAddress);

            // The single cardBin becomes a PaymentMethod with all other fields null; a builder
            // failure there leaves the payment method null.
            PaymentMethod paymentMethod = createPaymentMethod(null, null, cardBin, null, null, null, null);
            builder.setPaymentMethod(paymentMethod);

            // Shipping address, recipient user id, receiver details and items are always null for
            // this variant.
            builder.setShippingAddress(null);
            builder.setSellerUserId(sellerUserId);
            builder.setTransferRecipientUserId(null);
            builder.setReceiverName(null);
            builder.setReceiverPhone(null);
            builder.setPromotionName(promotionName);
            builder.setItems(null);
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            // Referrer and phone are transaction fields that the deprecated form does not set.
            builder.setReferrer(referrer);
            builder.setPhone(phone);
            // Personal details from work name down to personal id are written only by this variant
            // of the transaction event.
            builder.set__work_phone(workPhone);
            builder.set__work_name(workName);
            builder.set__work_address(workAddress);
            builder.set__contact1_name(contact1Name);
            builder.set__contact1_phone(contact1Phone);
            builder.set__contact2_name(contact2Name);
            builder.set__contact2_phone(contact2Phone);
            builder.set__home_phone(homePhone);
            builder.set__personal_id(personalId);

            Transaction transaction = builder.build();
            // Sent as "transaction", the same type as reportTransactionEvent.
            TrackingCore.getInstance().sendMessage("transaction", tag, null, null, transaction.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportTransactionEventS " + e.getMessage());
        }
    }

    /**
     * 更新用户信息
     *
     * @param tag                埋点的点标识
     * @param userId             用户ID
     * @param userEmail          用户邮箱
     * @param name               用户名称
     * @param phone              用户电话
     * @param referrerUserId     推荐用户ID
     * @param paymentMethods     付款方式
     * @param billingAddress     账单地址
     * @param socialSignOnType   社交登录类型
     * @param workPhone          用户工作电话
     * @param location           常住地点
     * @param mailConfirmed      是否确定邮箱
     * @param phoneConfirmed     是否确定电话
     * @param changedPassword    用户修改密码
     * @param personalId         用户身份证
     * @param field              扩展字段
     */
    @Deprecated
    public static void reportUpdateAccountEvent(String tag, String userId, String userEmail, String name, String phone,
                                                String referrerUserId, List<PaymentMethod> paymentMethods, Address billingAddress,
                                                String socialSignOnType, String workPhone, String location, Boolean mailConfirmed,
                                                Boolean phoneConfirmed, Boolean changedPassword, String personalId, Map<String, String> field) {
        try {
            // Account update mirrors account creation and adds the changedPassword flag; user id
            // comes from the argument.
            UpdateAccount.Builder builder = UpdateAccount.newBuilder();
            builder.setType("update_account");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            builder.setUserId(userId);
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            // A null changedPassword is passed through; the builder decides how a missing flag is
            // stored.
            builder.setChangedPassword(changedPassword);
            builder.setUserEmail(userEmail);
            builder.setName(name);
            builder.setPhone(phone);
            builder.setReferrerUserId(referrerUserId);
            builder.setPaymentMethods(paymentMethods);
            builder.setBillingAddress(billingAddress);
            builder.setSocialSignOnType(socialSignOnType);
            builder.setWorkPhone(workPhone);
            builder.setLocation(location);
            builder.setMailConfirmed(mailConfirmed);
            builder.setPhoneConfirmed(phoneConfirmed);
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            builder.setPersonalId(personalId);
            UpdateAccount account = builder.build();
            // Sent as "update_account".
            TrackingCore.getInstance().sendMessage("update_account", tag, null, null, account.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportUpdateAccountEvent " + e.getMessage());
        }
    }


    /**
     * Forwards to the full deprecated overload with personalId null, so both paths build the same
     * record.
     */
    @Deprecated
    public static void reportUpdateAccountEvent(String tag, String userId, String userEmail, String name, String phone, String referrerUserId,
                                                List<PaymentMethod> paymentMethods, Address billingAddress, String socialSignOnType, String workPhone,
                                                String location, Boolean mailConfirmed, Boolean phoneConfirmed, Boolean changedPassword,
                                                Map<String, String> field) {
        reportUpdateAccountEvent(tag, userId, userEmail, name, phone, referrerUserId, paymentMethods, billingAddress, socialSignOnType, workPhone,
                location, mailConfirmed, phoneConfirmed, changedPassword, null, field);
    }

    /**
     * 用户信息变更上报
     *
     * @param tag             埋点的点标识
     * @param userId          用户id
     * @param name            用户名字
     * @param personalId      个人信息：身份证号
     * @param userEmail       联系邮箱
     * @param phone           手机号码
     * @param referrerUserId  推荐人
     * @param billingAddress  付款地址
     * @param type            微信、QQ……
     * @param location        地址
     * @param workPhone       工作电话号码
     * @param mailConfirmed   邮箱是否有效
     * @param phoneConfirmed  手机是否有效
     * @param field           扩展字段
     * @param workName        个人信息：工作名字
     * @param workAddress     个人信息：工作地址
     * @param contact1Name    个人信息：contact1Name
     * @param contact1Phone   个人信息：contact1Phone
     * @param contact2Name    个人信息：contact2Name
     * @param contact2Phone   个人信息：contact2Phone
     * @param homePhone       个人信息：家庭电话
     * @param cardBin         持卡信息
     */
    public static void reportUpdateAccountEventS(String tag, String userId, String name, String personalId, String userEmail, String phone,
                                                 String referrerUserId, Address billingAddress,
                                                 SocialSignOnType type, String location, String workPhone, Boolean mailConfirmed,
                                                 Boolean phoneConfirmed, Map<String, String> field, String workName,
                                                 String workAddress, String contact1Name, String contact1Phone, String contact2Name,
                                                 String contact2Phone, String homePhone, String cardBin) {
        // Account update with the enum sign-on type, a single cardBin, and extra work and contact
        // fields; changedPassword is always null here.
        try {
            UpdateAccount.Builder builder = UpdateAccount.newBuilder();
            builder.setType("update_account");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            builder.setUserId(userId);
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            builder.setChangedPassword(null);
            builder.setUserEmail(userEmail);
            builder.setName(name);
            builder.setPhone(phone);
            builder.setReferrerUserId(referrerUserId);
            // This null is overwritten further down, where the one-element cardBin list is set;
            // the later setter call wins.
            builder.setPaymentMethods(null);
            builder.setBillingAddress(billingAddress);
            // Same conversion as in reportCreateAccountEventS: enum name text, or null when type
            // is null.
            builder.setSocialSignOnType((type != null) ? type.toString() : null);
            builder.setWorkPhone(workPhone);
            builder.setLocation(location);
            builder.setMailConfirmed(mailConfirmed);
            builder.setPhoneConfirmed(phoneConfirmed);
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            builder.setPersonalId(personalId);

            // Work and contact fields are written only by this S variant of the account update.
            builder.set__work_name(workName);
            builder.set__work_address(workAddress);
            builder.set__contact1_name(contact1Name);
            builder.set__contact2_name(contact2Name);
            builder.set__contact1_phone(contact1Phone);
            builder.set__contact2_phone(contact2Phone);
            builder.set__home_phone(homePhone);

            // As in account creation, the list always has exactly one entry, built from cardBin
            // alone, even when cardBin is null.
            List<PaymentMethod> paymentMethodList = new ArrayList<>();
            PaymentMethod method = createPaymentMethod(null, null, cardBin, null, null, null, null);
            paymentMethodList.add(method);
            builder.setPaymentMethods(paymentMethodList);


            UpdateAccount account = builder.build();
            // Sent as "update_account", shared with the deprecated update forms.
            TrackingCore.getInstance().sendMessage("update_account", tag, null, null, account.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportUpdateAccountEventS " + e.getMessage());
        }
    }

    /**
     * 更新订单
     *
     * @param tag              埋点的点标识
     * @param promotionName    渠道
     * @param orderId          订单ID
     * @param amount           订单总金额
     * @param currencyCode     币种
     * @param billingAddress   账单地址
     * @param paymentMethods   付款方式
     * @param shippingAddress  送货地址
     * @param shippingMethod   送货方式
     * @param expeditedShipping 是否急速配送
     * @param userEmail        用户邮箱
     * @param sellerUserId     卖家用户ID
     * @param items            购买商品集合
     * @param field            扩展字段
     */
    @Deprecated
    public static void reportUpdateOrderEvent(String tag, String promotionName, String orderId, Float amount, String currencyCode,
                                              Address billingAddress, List<PaymentMethod> paymentMethods, Address shippingAddress,
                                              String shippingMethod, Boolean expeditedShipping, String userEmail, String sellerUserId,
                                              List<Item> items, Map<String, String> field) {
        try {
            // Same field set as reportCreateOrderEvent, built into an UpdateOrder record with the
            // global user id.
            UpdateOrder.Builder builder = UpdateOrder.newBuilder();
            builder.setType("update_order");
            builder.setApiKey(TrackingCore.getInstance().getTid());
            builder.setUserId(TrackingCore.getInstance().getUserId());
            builder.setSessionId(TrackingCore.getInstance().getSessionId());
            builder.setOrderId(orderId);
            builder.setUserEmail(userEmail);
            builder.setAmount(amount);
            builder.setCurrencyCode(currencyCode);
            builder.setBillingAddress(billingAddress);
            builder.setPaymentMethods(paymentMethods);
            builder.setShippingAddress(shippingAddress);
            // Receiver name and phone are always null, as in order creation.
            builder.setReceiverName(null);
            builder.setReceiverPhone(null);
            builder.setExpeditedShipping(expeditedShipping);
            builder.setItems(items);
            builder.setSellerUserId(sellerUserId);
            builder.setShippingMethod(shippingMethod);
            builder.setPromotionName(promotionName);
            builder.setFields(field);
            builder.setTimestamp(TrackingCore.getInstance().getTimestamp());
            UpdateOrder updateOrder = builder.build();
            // Sent as "update_order".
            TrackingCore.getInstance().sendMessage("update_order", tag, null, null, updateOrder.toString());
        } catch (Exception e) {
            Log.e("maxent", "Error when reportUpdateOrderEvent " + e.getMessage());
        }
    }

    /**
     * 自定义事件上报
     *
     * @param tag 事件标识
     * @param msg 自定义内容
     */
    @Deprecated
    public static void reportUserEvent(String tag, String msg) {
        try {
            // Numeric type code "99" with msg as the payload and no record built around it.
            TrackingCore.getInstance().sendMessage("99", tag, null, null, msg);
        } catch (Exception e) {
            Log.e("maxent", "Error when reportUserEvent " + e.getMessage());
        }
    }

    @Deprecated
    public static void reportUserEvent(String tag, String msg, String extra) {
        try {
            // Same send call as the two-argument overload (code "99", the tag and msg), with extra
            // as the value.
            TrackingCore.getInstance().sendMessage("99", tag, null, extra, msg);
        } catch (Exception e) {
            Log.e("maxent", "Error when reportUserEvent " + e.getMessage());
        }
    }

    public static void setChannel(String channel) {
        try {
            // The channel is only stored in the core; none of the report methods here set it on a
            // record themselves.
            TrackingCore.getInstance().setChannel(channel);
        } catch (Exception e) {
            Log.e("maxent", "Error when setChannel " + e.getMessage());
        }
    }

    /**
     * 设置全局的货币
     *
     * @param currencyCode 货币
     */
    public static void setCurrency(String currencyCode) {
        try {
            // Stored in the core; the report methods here still take their own currencyCode
            // arguments and write those into records.
            TrackingCore.getInstance().setCurrency(currencyCode);
        } catch (Exception e) {
            Log.e("maxent", "Error when setCurrency " + e.getMessage());
        }
    }

    /**
     * 用来设置全局的session id
     *
     * @param sessionId 全局Session id
     */
    public static void setSession(String sessionId) {
        try {
            // Every record-based report reads the session id back from the core, so this value
            // appears in all later events until it is changed.
            TrackingCore.getInstance().setSessionId(sessionId);
        } catch (Exception e) {
            Log.e("maxent", "Error when setSession " + e.getMessage());
        }
    }

    /**
     * 进行事件的handler的设定
     *
     * @param type    事件类型
     * @param handler handler设定
     */
    public static void setTransErrorHandler(NetworkErrorHandler.ErrorHandlerType type, NetworkErrorHandler handler) {
        // No try/catch here, and a switch on a null type throws NullPointerException, so type must
        // be non-null.
        switch (type) {
            case activation:
                // Each case writes one static slot in Constant, replacing any handler stored
                // there; passing null clears that slot.
                Constant.activationErrorHandler = handler;
                break;
            case createAccount:
                Constant.createAccountErrorHandler = handler;
                break;
            case login:
                Constant.loginErrorHandler = handler;
                break;
            case transaction:
                Constant.transactionErrorHandler = handler;
                break;
            case updateAccount:
                Constant.updateAccountErrorHandler = handler;
                break;
            case logout:
                Constant.logoutErrorHandler = handler;
                break;
            case customizeEvent:
                Constant.customizeEventErrorHandler = handler;
                break;
            // The all case writes the same handler into all seven slots that the single cases
            // cover, one at a time.
            case all:
                Constant.activationErrorHandler = handler;
                Constant.createAccountErrorHandler = handler;
                Constant.loginErrorHandler = handler;
                Constant.transactionErrorHandler = handler;
                Constant.updateAccountErrorHandler = handler;
                Constant.logoutErrorHandler = handler;
                Constant.customizeEventErrorHandler = handler;
                break;
            // Any other enum constant leaves all handler slots untouched.
            default:
                break;
        }
    }

    /**
     * 网络错误时，重新上报设定
     *
     * @param retryTimes 重试次数，负数时保持原值
     */
    public static void setTransParam(int retryTimes) {
        // Negative values keep the previous count: with retryTimes 3 already set, -1 keeps 3, 0
        // sets 0 and 5 sets 5.
        Constant.retryTimes = retryTimes < 0 ? Constant.retryTimes : retryTimes;
    }

    /**
     * 进行事件的handler的设定
     *
     * @param type    事件类型
     * @param handler handler设定
     */
    public static void setTransSuccessHandler(NetworkSuccessHandler.SuccessHandlerType type, NetworkSuccessHandler handler) {
        // Same slot layout and rules as setTransErrorHandler, writing the success handler fields
        // of Constant instead; type must be non-null.
        switch (type) {
            case activation:
                Constant.activationSuccessHandler = handler;
                break;
            case createAccount:
                Constant.createAccountSuccessHandler = handler;
                break;
            case login:
                Constant.loginSuccessHandler = handler;
                break;
            case transaction:
                Constant.transactionSuccessHandler = handler;
                break;
            case updateAccount:
                Constant.updateAccountSuccessHandler = handler;
                break;
            case logout:
                Constant.logoutSuccessHandler = handler;
                break;
            case customizeEvent:
                Constant.customizeEventSuccessHandler = handler;
                break;
            // Writes the one handler into every one of the seven success slots.
            case all:
                Constant.activationSuccessHandler = handler;
                Constant.createAccountSuccessHandler = handler;
                Constant.loginSuccessHandler = handler;
                Constant.transactionSuccessHandler = handler;
                Constant.updateAccountSuccessHandler = handler;
                Constant.logoutSuccessHandler = handler;
                Constant.customizeEventSuccessHandler = handler;
                break;
            default:
                break;
        }
    }

    /**
     * 全局用户信息跟踪
     * <p/>
     * 设置后，未传入用户id的接口使用该用户id
     *
     * @param userId 用户id
     */
    public static void setUserId(String userId) {
        // Not wrapped in try/catch, unlike setChannel and setSession. The stored id feeds every
        // report method that has no userId parameter; the account and login events ignore it.
        TrackingCore.getInstance().setUserId(userId);
    }

    /**
     * 获取设备是否ROOT.
     *
     * @return 设备是否ROOT
     */
    @Deprecated
    public String getPrivilege() {
        // Runs the root check on each call and turns the boolean into the string "true" or
        // "false".
        if (Checker.isRooted()) {
            return "true";
        } else {
            return "false";
        }
    }

    /**
     * 获取tact值.
     *
     * @return tact值
     */
    @Deprecated
    public String getTact() {
        // An instance method that only reads through to the core, so any instance returns the same
        // value as the core singleton.
        return TrackingCore.getInstance().getTact();
    }
}
