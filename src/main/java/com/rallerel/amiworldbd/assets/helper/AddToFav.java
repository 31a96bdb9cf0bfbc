/*
 * Adds a product to the remote wish list for this device and API key, following the same flow as
 * the cart helper but without a listener. A loading dialog covers the request. The callback shows
 * the server's error_report text as a success or error toast and then dismisses the dialog.
 */
package com.rallerel.amiworldbd.assets.helper;

import android.content.Context;

import com.google.gson.JsonObject;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;

import es.dmoral.toasty.Toasty;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddToFav {

    Context context;

    public AddToFav(Context context) {
        this.context = context;
    }

    /**
     * Returns at once; the result is shown only through toasts, so callers cannot react to it.
     */
    public void addedToFav(String apiKey, int pid) {
        LoadingAlertDialog loadingAlertDialog = new LoadingAlertDialog(context);
        loadingAlertDialog.show();
        ApiUrl apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
        apiUrl.addToEcomWish(apiKey, DeviceId.getDeviceId(context), pid).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only status 200 counts; other successful codes get the generic error toast.
                if (response.isSuccessful() && response.code() == 200) {

                    // error equal to 0 means the item was added; requireNonNull throws if the body
                    // is null.
                    if (Objects.requireNonNull(response.body()).get("error").getAsInt() == 0) {
                        Toasty.success(context, response.body().get("error_report").getAsString(), Toasty.LENGTH_SHORT, true).show();
                    } else
                        Toasty.error(context, response.body().get("error_report").getAsString(), Toasty.LENGTH_SHORT, true).show();

                } else {
                    Toasty.error(context, "Something Went Wrong", Toasty.LENGTH_SHORT, true).show();
                }
                loadingAlertDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Called on a network failure or a body that cannot be parsed.
                loadingAlertDialog.dismiss();
                Toasty.error(context, "Something Went Wrong", Toasty.LENGTH_SHORT, true).show();
            }
        });
    }
}
