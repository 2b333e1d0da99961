package com.dalrarel.socialchat.freechat;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dalrarel.socialchat.freechat";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.9";
  public static final String In_App_PublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAn/+aNVTHgOaNbbCOhbhzNXNciiYRsIsXrHHjFnjuWYPJuuZVi0ZUe9QKZq1IOH9FUW4SrCKTDkwE16WhIkPPQmynFAHABFkX3GhPSQc4A4k9+yhgf2wdDbjbU2UD2BOLG/Jx6piTiGqC4x+biOpytSltaMhrLj/DB1fWzyRDcC769+b5JAiiCQLWimB3KuLkLITXONwOrfXZAN6fzQTBIJq1Jiv4H9tD7PrkUgbbBbCNc26ufH6pNK+8XNGsKVA9byV9LRaiKmjPECxs6RRoKa7d4jHuMtJVdTDr9jVmjBDRUxmiUPcUoqelaE2v6p5pSzNLeiicjgjtbu4XyYbxlQIDAQAB000";
  public static final String DATABASE = "videoCall.realm";
  public static final long DATABASE_VERSION = 1L;
  public static final Boolean IS_LIVE = true;
}
