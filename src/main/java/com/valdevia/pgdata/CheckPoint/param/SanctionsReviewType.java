package com.valdevia.pgdata.CheckPoint.param;

public enum SanctionsReviewType {
    /**
     * The sanctions review has not completed yet, so no outcome is known.
     */
    NOT_YET_REVIEWED,

    /**
     *
     * The sanctions review process has been
     *  completed and no suspicion has been confirmed.
     */
    NOT_SUSPECTED,

    /**
     * The sanctions review process has been
     *           completed and the suspicion has been confirmed.
     */
    SUSPECTED
}
