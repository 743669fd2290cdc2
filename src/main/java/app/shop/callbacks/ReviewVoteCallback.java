/*
 * Adapts a review vote API call to a ResultCallback, reporting false on failure and true on
 * success.
 */
package app.shop.callbacks;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.VoteReviewRequest;

import java.util.Map;

public class ReviewVoteCallback implements ApiCallback {
  
  public final VoteReviewRequest request;
  public final String reviewId;
  public final ResultCallback callback;
  
  public ReviewVoteCallback(VoteReviewRequest request, String reviewId, ResultCallback callback){
    this.request = request;
    this.reviewId = reviewId;
    this.callback = callback;
  }

  @Override
  public void onFailure(ApiException e, int statusCode, Map headers) {
    // The error is reported with the request, review id and endpoint path before the callback is
    // told of the failure.
    ApiErrorReporter.report(request, e, "AcmeCommerce", "/api/integration/productReviewVoteUp", reviewId);
    callback.onResult(false);
  }

  @Override
  public void onSuccess(Object result, int statusCode, Map headers) {
    // Only null can be cast to Void, so any other result object throws here.
    Void res = (Void) result;
    callback.onResult(true);
  }

  @Override
  public void onUploadProgress(long current, long total, boolean done) {

  }

  @Override
  public void onDownloadProgress(long current, long total, boolean done) {

  }
}
