// Stand-in for the shop's backend API: answers from the JSON documents in the folder that the
// system property shop.backend.dir names (default stubs/backend); a missing document fails with 404.
package io.swagger.client.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.VoteReviewRequest;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;

public class ShopApi {
    public void get(String document, ApiCallback callback) {
        Path path = Paths.get(System.getProperty("shop.backend.dir", "stubs/backend"), document + ".json");
        String text;
        try {
            text = new String(Files.readAllBytes(path), "UTF-8");
        } catch (IOException e) {
            callback.onFailure(new ApiException(404, "Not found: " + path), 404, Collections.emptyMap());
            return;
        }
        callback.onSuccess(text, 200, Collections.emptyMap());
    }

    /**
     * This stub records no vote. It answers 200 only when the reviews document lists the id and
     * 404 otherwise, where the generated client sends the request to the server.
     */
    public void productReviewVoteUp(VoteReviewRequest body, ApiCallback callback) {
        get("reviews", new ApiCallback() {
            @Override
            public void onFailure(ApiException e, int statusCode, java.util.Map headers) {
                callback.onFailure(e, statusCode, headers);
            }

            @Override
            public void onSuccess(Object result, int statusCode, java.util.Map headers) {
                for (JsonElement review : JsonParser.parseString((String) result).getAsJsonArray()) {
                    if (body.reviewId.equals(review.getAsJsonObject().get("id").getAsString())) {
                        callback.onSuccess(null, 200, headers);
                        return;
                    }
                }
                callback.onFailure(new ApiException(404, "No review " + body.reviewId), 404, headers);
            }
        });
    }
}
