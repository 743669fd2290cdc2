/*
 * Request body naming the review to vote on by its id.
 */
package io.swagger.client.model;

public class VoteReviewRequest {
    public final String reviewId;

    public VoteReviewRequest(String reviewId) {
        this.reviewId = reviewId;
    }
}
