package com.galmevio.shifu.view.activity.impl;

/**
 * Shows which order it was opened for, as EstimateActivity does.
 */
public class OrderReviewActivity extends EstimateActivity {
}
