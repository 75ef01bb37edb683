package com.dormelin.weeye.entity;

/**
 * Temporary credentials for the AWS S3 storage: key pair, session token, region, endpoint and bucket.
 */
public class AwsOssObject {
    public String ak;
    public String sk;
    public String token;
    public String region;
    public String endpoint;
    public String bucket;
}
