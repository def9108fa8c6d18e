package com.galmevio.shifu;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Permission strings take the application id as prefix, not this package name.
   */
  public static final class permission {
    /**
     * Permission required to receive Google Cloud Messaging messages.
     */
    public static final String C2D_MESSAGE = "com.ithinkers.foodhub.permission.C2D_MESSAGE";
  }
}
