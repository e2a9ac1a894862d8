/*
 * Declares the app's REST endpoints for Retrofit, which builds the implementation from the
 * annotations. Each method returns an RxJava Observable that emits the server's ApiResponse
 * wrapper around a typed payload, or around Object where the body isn't modelled. @FormUrlEncoded
 * methods send their @Field values as a POST form body, and GET methods add their @Query values to
 * the URL. uploadImage sends its multipart parts as they are. Paths are relative and resolve
 * against the base URL of the Retrofit instance. A null @Query value, such as a null Integer type
 * in alreadyRead, is left out of the request.
 */
package com.dorriren.www.http;

import com.dorriren.www.http.entity.BookDetails;
import com.dorriren.www.http.entity.BookRecording;
import com.dorriren.www.http.entity.Collection;
import com.dorriren.www.http.entity.CollectionResult;
import com.dorriren.www.http.entity.Company;
import com.dorriren.www.http.entity.CourseList;
import com.dorriren.www.http.entity.CourseValidityPeriod;
import com.dorriren.www.http.entity.IndexCourse;
import com.dorriren.www.http.entity.Level;
import com.dorriren.www.http.entity.OrderInfo;
import com.dorriren.www.http.entity.Question;
import com.dorriren.www.http.entity.UploadFile;
import com.dorriren.www.http.entity.UserInfo;
import com.dorriren.www.http.entity.WeChatPay;
import com.dorriren.www.http.entity.Week;
import com.dorriren.www.http.repository.dao.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface Api {

    //登录
    @FormUrlEncoded
    @POST("user/mobilelogin")
    Observable<ApiResponse<UserInfo>> loginVerify(@Field("mobile") String mobile, @Field("captcha") String code);

    /**
     * Password login posts the account and password as form fields; unlike loginVerify it needs no
     * SMS code.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<ApiResponse<UserInfo>> loginPwd(@Field("account") String mobileOrUsername, @Field("password") String password);

    /**
     * The payload is typed as Object, so callers can rely only on the ApiResponse wrapper and not
     * on any body fields.
     */
    @FormUrlEncoded
    @POST("Sms/send")
    Observable<ApiResponse<Object>> getVerify(@Field("mobile") String mobileOrUsername, @Field("event") String event);

    // 图片上传
    @Multipart
    @POST("common/upload")
    Observable<ApiResponse<UploadFile>> uploadImage(@Part List<MultipartBody.Part> files);

    //是否收藏
    @GET("Course/collect")
    Observable<ApiResponse<CollectionResult>> collection(@Query("book_id") String bookId);


    //我的课程
    @GET("Course/CourseList")
    Observable<ApiResponse<List<Collection>>> getCollectionList();


    /**
     * Sends laravel_id as a POST form field, while getMyCourse sends the same name as a GET query
     * parameter.
     */
    @FormUrlEncoded
    @POST("Course/getCourseList")
    Observable<ApiResponse<CourseList>> getCourse(@Field("laravel_id") String laravel_id);


    /**
     * Returns a single IndexCourse object, not a list, for the given laravel_id.
     */
    @FormUrlEncoded
    @POST("Course/getIndexCourse")
    Observable<ApiResponse<IndexCourse>> getIndexCourse(@Field("laravel_id") String laravel_id);

    //证书
    @FormUrlEncoded
    @POST("Course/getLaravelList")
    Observable<ApiResponse<List<Level>>> getLaravelList(@Field("type") int type);


    //证书
    @FormUrlEncoded
    @POST("Course/getMyLaravel")
    Observable<ApiResponse<List<Level>>> getMyLaravel(@Field("type") int type);

    //获取公司信息
    @GET("common/getCompany")
    Observable<ApiResponse<Company>> getCompany();

    //课程列表
    @GET("Course/myCourse")
    Observable<ApiResponse<List<Week>>> getMyCourse(@Query("laravel_id") String laravel_id);

    //绘本详情
    @FormUrlEncoded
    @POST("Course/bookDetails")
    Observable<ApiResponse<BookDetails>> getBookDetails(@Field("book_id") String book_id);

    ////已读未读
    @GET("Course/alreadyRead")
    Observable<ApiResponse<Object>> alreadyRead(@Query("book_id") String book_id, @Query("type") Integer type);
    ////跟读
    @GET("Course/getBookRecording")
    Observable<ApiResponse<List<BookRecording>>> getBookRecording(@Query("book_id") String book_id);


    //常见问题
    @GET("common/problem")
    Observable<ApiResponse<List<Question>>> getProblem();


    // 协议
    @FormUrlEncoded
    @POST("common/getProtocol")
    Observable<ApiResponse<String>> getProtocol(@Field("file") String protocol);


    // 修改手机号
    @FormUrlEncoded
    @POST("User/changemobile")
    Observable<ApiResponse<Object>> changePhone(@Field("mobile") String mobile, @Field("captcha") String captcha);


    // 修改个人信息
    @FormUrlEncoded
    @POST("User/profile")
    Observable<ApiResponse<Object>> changeUserInfo(@Field("nickname") String nickname, @Field("birthday") String birthday, @Field("avatar") String avatar, @Field("age") int age, @Field("gender") int gender);

    // 重置密码
    @FormUrlEncoded
    @POST("User/resetpwd")
    Observable<ApiResponse<Object>> resetPwd(@Field("mobile") String mobile, @Field("captcha") String code, @Field("newpassword") String pwd);

    /**
     * Posts only the order_sn; the response body is untyped Object.
     */
    @FormUrlEncoded
    @POST("order/testPay")
    Observable<ApiResponse<Object>> testPay(@Field("order_sn") String order_sn);


    /**
     * Same request shape as testPay, posting only order_sn to a different path.
     */
    @FormUrlEncoded
    @POST("order/ceshi1")
    Observable<ApiResponse<Object>> pay0(@Field("order_sn") String order_sn);

    /**
     * The only call here that takes laravel_id and returns typed order data, as OrderInfo.
     */
    @FormUrlEncoded
    @POST("Order/createOrder")
    Observable<ApiResponse<OrderInfo>> createOrder(@Field("laravel_id") String laravel_id);

    /**
     * The payload is a plain String rather than a typed object, so any parsing of it is left to
     * the caller.
     */
    @FormUrlEncoded
    @POST("pay/ali")
    Observable<ApiResponse<String>> aliPay(@Field("order_sn") String order_sn);

    /**
     * Takes the same order_sn form field as aliPay but returns a structured WeChatPay object.
     */
    @FormUrlEncoded
    @POST("pay/wechat")
    Observable<ApiResponse<WeChatPay>> wechatPay(@Field("order_sn") String order_sn);

    /**
     * The verification code goes out under the field name code here, while loginVerify and
     * changePhone name it captcha.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<ApiResponse<UserInfo>> register(@Field("birthday") String birthday, @Field("password") String password, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * Returns CourseValidityPeriod, the same type that ATCCourseList and ATCIndexCourse hold next
     * to their course data.
     */
    @FormUrlEncoded
    @POST("Course/isExpire")
    Observable<ApiResponse<CourseValidityPeriod>> getCourseValidityPeriod(@Field("laravel_id") String laravel_id);

}
