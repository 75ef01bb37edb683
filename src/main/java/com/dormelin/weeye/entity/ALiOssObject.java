package com.dormelin.weeye.entity;

/**
 * Temporary credentials for the Aliyun object storage: key pair, security token, endpoint and bucket.
 */
public class ALiOssObject {
    public String ak;
    public String sk;
    public String token;
    public String endpoint;
    public String bucket;
}
