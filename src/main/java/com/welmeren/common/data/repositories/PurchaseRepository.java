/*
 * Wraps the purchase data source's receipt endpoints as RxJava streams on the io scheduler. The
 * useNewReceipts flag, fixed at construction, picks between a new receipt API and a legacy one on
 * each call. Each network response is checked for success and its body is cast to a list of
 * ApiSubscription. A failed response becomes an Exception whose message getErrorMessage builds
 * from the JSON error body. Adding a purchase also asks the billing service whether the SKU
 * supports subscriptions and, on true, clears the account's stored in-app purchase model.
 */
package com.welmeren.common.data.repositories;

import android.text.TextUtils;

import com.billing.InAppPurchaseModel;
import com.solvodor.inapppayments.IAPManager;
import com.welmeren.common.R;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.PurchaseDataSource;
import com.welmeren.common.data.models.api.AddReceiptRequest;
import com.welmeren.common.data.models.api.ApiSubscription;
import com.welmeren.common.data.models.api.NewAddReceiptRequest;
import com.welmeren.common.data.models.api.ReceiptExistsResponse;
import com.welmeren.common.data.models.api.models.subscribe.ActiveSubscription;
import com.welmeren.common.utils.ResourceProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

public class PurchaseRepository {

    /**
     * Sent only on new-receipt calls; the legacy calls never use it.
     */
    private final String authToken;
    /**
     * Each public receipt method checks this to pick the new or legacy endpoint, so one instance
     * never mixes the two.
     */
    private final boolean useNewReceipts;

    private PurchaseDataSource purchaseDataSource;
    private AccountDataSource accountDataSource;
    private ResourceProvider resourceProvider;

    public PurchaseRepository(PurchaseDataSource purchaseDataSource,
                              AccountDataSource accountDataSource,
                              ResourceProvider resourceProvider,
                              boolean useNewReceipts,
                              String authToken) {
        this.purchaseDataSource = purchaseDataSource;
        this.accountDataSource = accountDataSource;
        this.resourceProvider = resourceProvider;
        this.useNewReceipts = useNewReceipts;
        this.authToken = authToken;
    }

    /**
     * Falls back to the generic error string when the error body is absent or empty, or when its
     * JSON has neither a non-empty errors object nor a message. Reading the body with string()
     * consumes it. A body that is not JSON makes the JSONObject constructor throw, and that error
     * reaches the stream.
     */
    private String getErrorMessage(Response<?> response) throws Exception {
        String errorMsg = resourceProvider.getString(R.string.error_generic);

        String errorBodyString = response.errorBody() != null ?
                response.errorBody().string() :
                "";

        if (!TextUtils.isEmpty(errorBodyString)) {
            JSONObject jObjError = new JSONObject(errorBodyString);

            // The keys().hasNext() check sends an empty errors object on to the message branch.
            if (jObjError.has("errors") && jObjError.getJSONObject("errors").keys().hasNext()) {
                StringBuilder errorMessage = new StringBuilder();

                Iterator<String> iterator = jObjError.getJSONObject("errors").keys();

                // Each field's value is stringified and stripped of quotes and square brackets,
                // one line per field. For example, errors {email: ["is taken"]} prints as ["is
                // taken"] and becomes is taken plus a newline, while ["a","b"] becomes a,b.
                while (iterator.hasNext()) {
                    errorMessage
                            .append(jObjError
                                    .getJSONObject("errors")
                                    .get(iterator.next())
                                    .toString()
                                    .replaceAll("[\"\\[\\]]", ""))
                            .append("\n");
                }

                errorMsg = errorMessage.toString();
            } else if (jObjError.has("message")) {
                errorMsg = jObjError.get("message").toString();
            }
        }

        return errorMsg;
    }

    // region Receipt Verification

    public Observable<List<ApiSubscription>> verifyReceipt(String oAuthToken, String packageName) {
        // The new path authenticates with the stored authToken; the legacy path sends a fixed
        // android platform and no authToken.
        if (useNewReceipts) {
            return purchaseDataSource.verifyNewReceipt(authToken, oAuthToken, packageName)
                    .map(this::extractSubscriptions)
                    .subscribeOn(Schedulers.io());
        }

        return purchaseDataSource.verifyLegacyReceipt(packageName, oAuthToken, "android")
                .map(this::extractLegacySubscriptions)
                .subscribeOn(Schedulers.io());
    }

    /**
     * A non-2xx response becomes an error carrying the server's message. The cast checks only that
     * the body is a List, not the type of its elements; the other extract methods follow the same
     * pattern.
     */
    @SuppressWarnings("unchecked")
    private List<ApiSubscription> extractSubscriptions(Response<?> response) throws Exception {
        if (!response.isSuccessful()) throw new Exception(getErrorMessage(response));
        return (List<ApiSubscription>) response.body();
    }

    @SuppressWarnings("unchecked")
    private List<ApiSubscription> extractLegacySubscriptions(Response<?> response) throws Exception {
        if (!response.isSuccessful()) throw new Exception(getErrorMessage(response));
        return (List<ApiSubscription>) response.body();
    }

    // endregion

    // region Active Subscription

    public Single<ActiveSubscription> getActiveSubscription(String username) {
        return purchaseDataSource.getActiveSubscriptions(username, username)
                .subscribeOn(Schedulers.io());
    }

    // endregion

    // region Add Purchase (New + Legacy)

    public Observable<List<ApiSubscription>> addPurchaseReceipt(
            String username, InAppPurchaseModel purchaseModel, String packageName) {
        // The new path posts with a fixed google store name, then replaces the add response with a
        // fresh verifyReceipt result.
        if (useNewReceipts) {
            NewAddReceiptRequest addReceiptRequest = new NewAddReceiptRequest(purchaseModel);

            return purchaseDataSource.postAddNewPurchaseReceipt(
                            authToken, username, "google", packageName, addReceiptRequest)
                    .map(response -> verifyPurchaseResponse(
                            purchaseModel, username, packageName, response))
                    .subscribeOn(Schedulers.io());
        }

        // The legacy path keeps the add response itself: mapLegacyPurchase runs only the billing
        // check and the clear, then extractPurchaseSubscriptions turns the response into the list.
        AddReceiptRequest addPurchaseRequest = new AddReceiptRequest(purchaseModel);

        return purchaseDataSource.postAddLegacyPurchaseReceipt(
                        username, addPurchaseRequest, "android", packageName)
                .flatMap(response -> mapLegacyPurchase(purchaseModel, response))
                .map(this::extractPurchaseSubscriptions)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Throws the parsed server error before touching billing, so a failed add never clears the
     * stored purchase model. On success, blockingFirst holds the current io thread until the
     * billing check and the nested verification emit. It returns that first list, and an error
     * from either step is rethrown here.
     */
    private List<ApiSubscription> verifyPurchaseResponse(
            InAppPurchaseModel purchaseModel,
            String username,
            String packageName,
            Response<?> response) throws Exception {
        if (!response.isSuccessful()) throw new Exception(getErrorMessage(response));

        return IAPManager.getBillingService()
                .isSubscriptionSupported(purchaseModel.getSku())
                .toObservable()
                .flatMap(aBoolean -> verifyAfterRefresh(username, packageName, aBoolean))
                .blockingFirst();
    }

    /**
     * Clears the stored purchase model when the billing check returned true, then re-runs
     * verifyReceipt with the username in the token position and the same package name.
     */
    private ObservableSource<List<ApiSubscription>> verifyAfterRefresh(
            String username, String packageName, Boolean dataRefreshed) throws Exception {
        if (dataRefreshed) accountDataSource.setInAppPurchaseModel(null);
        return verifyReceipt(username, packageName);
    }

    /**
     * Passes the original add response through unchanged, so the later success check still sees
     * its status and error body.
     */
    private ObservableSource<Response<?>> mapLegacyPurchase(
            InAppPurchaseModel purchaseModel,
            Response<?> response) throws Exception {
        return IAPManager.getBillingService()
                .isSubscriptionSupported(purchaseModel.getSku())
                .toObservable()
                .map(dataRefreshed -> clearAccountIf(response, dataRefreshed));
    }

    private Response<?> clearAccountIf(
            Response<?> response,
            Boolean dataRefreshed) throws Exception {
        if (dataRefreshed) accountDataSource.setInAppPurchaseModel(null);
        return response;
    }

    @SuppressWarnings("unchecked")
    private List<ApiSubscription> extractPurchaseSubscriptions(Response<?> response) throws Exception {
        if (!response.isSuccessful()) throw new Exception(getErrorMessage(response));
        return (List<ApiSubscription>) response.body();
    }

    // endregion

    // region Receipt Exists

    public Observable<ReceiptExistsResponse> checkReceiptExists(
            String username, AddReceiptRequest receiptRequest, String packageName) {
        // The new path answers locally with true and makes no request, so receiptRequest is sent
        // only on the legacy path.
        if (useNewReceipts) {
            return Observable.just(new ReceiptExistsResponse(true));
        }

        return purchaseDataSource.postReceiptExists(username, receiptRequest, "android", packageName)
                .subscribeOn(Schedulers.io());
    }

    // endregion

    // region Revalidate

    public Observable<List<ApiSubscription>> revalidateReceipts(
            String username, String packageName) {
        // Splits like verifyReceipt: the new path uses the stored authToken, and the legacy path
        // sends a fixed android platform.
        if (useNewReceipts) {
            return purchaseDataSource.revalidateReceiptsNew(authToken, username, packageName)
                    .map(this::extractRevalidatedSubscriptions)
                    .subscribeOn(Schedulers.io());
        }

        return purchaseDataSource.revalidateReceiptsLegacy(packageName, username, "android")
                .map(this::extractLegacyRevalidatedSubscriptions)
                .subscribeOn(Schedulers.io());
    }

    @SuppressWarnings("unchecked")
    private List<ApiSubscription> extractRevalidatedSubscriptions(Response<?> response) throws Exception {
        if (!response.isSuccessful()) throw new Exception(getErrorMessage(response));
        return (List<ApiSubscription>) response.body();
    }

    @SuppressWarnings("unchecked")
    private List<ApiSubscription> extractLegacyRevalidatedSubscriptions(Response<?> response) throws Exception {
        if (!response.isSuccessful()) throw new Exception(getErrorMessage(response));
        return (List<ApiSubscription>) response.body();
    }

    // endregion
}
