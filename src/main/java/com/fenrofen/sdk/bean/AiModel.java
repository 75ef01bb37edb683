/*
 * Lists the AI detection types and maps each one to two tag strings. getLocalTag returns tags
 * drawn in many cases from AiVideoInfo's constants, and getCloudTag returns tags matching many
 * JSON keys of AiAnalyzeProjectBean.ProjectsDTO. Both methods start from "person" and overwrite it
 * in a switch on this, so any constant without a case returns "person".
 */
package com.fenrofen.sdk.bean;

/**
 * A constant added here returns "person" from both methods until cases for it are added to each
 * switch.
 */
public enum AiModel {
    PERSON, PET, CAR, PACKAGE, CRY, BARK, WILD_ANIMAL, BIRDS,
    SHOT, GLASS_BROKEN, BABY_LIE_DOWN, BABY_COVER_FACE, BABY_SMILE, BABY,
    DEER, TURKEY, WOLF, BEAR, WILD_CAT, WILD_BOAR, FIRE, SMOKE_FIRE,FALL,
    BICYCLE, ANIMAL, OTHER_SPORT, BABY_VOMIT;

    /**
     * Only PERSON has no case here, so it keeps the literal "person", which differs from
     * AiVideoInfo.PERSON ("people"). Some cases use AiVideoInfo constants and others use literals.
     * For example, PACKAGE gives AiVideoInfo.PACKAGE, "package", while CRY gives "cry" rather than
     * AiVideoInfo.CRY, "babycry".
     */
    public String getLocalTag() {
        String tag = "person";
        switch (this) {
            case CAR:
                tag = AiVideoInfo.CAR;
                break;
            case PET:
                tag = AiVideoInfo.PET;
                break;
            case PACKAGE:
                tag = AiVideoInfo.PACKAGE;
                break;
            case CRY:
                tag = "cry";
                break;
            case BARK:
                tag = "bark";
                break;
            case WILD_ANIMAL:
                // This literal matches neither AiVideoInfo.ANIMAL ("wild_animal") nor this
                // constant's cloud tag; the separate ANIMAL constant gets "animal".
                tag = "wildlife";
                break;
            case BIRDS:
                tag = "birds";
                break;
            case SHOT:
                tag = AiVideoInfo.SHOT;
                break;
            case GLASS_BROKEN:
                tag = AiVideoInfo.GLASS_BROKEN;
                break;
            case BABY_LIE_DOWN:
                tag = "baby_lie_down";
                break;
            case BABY_COVER_FACE:
                tag = "baby_cover_face";
                break;
            case BABY_SMILE:
                tag = AiVideoInfo.BABY_SMILE;
                break;
            case BABY_VOMIT:
                tag = AiVideoInfo.BABY_VOMIT;
                break;
            case BABY:
                tag = AiVideoInfo.BABY;
                break;
            case DEER:
                tag = AiVideoInfo.DEER;
                break;
            case TURKEY:
                tag = AiVideoInfo.TURKEY;
                break;
            case WOLF:
                tag = AiVideoInfo.WOLF;
                break;
            case BEAR:
                tag = AiVideoInfo.BEAR;
                break;
            case WILD_CAT:
                tag = AiVideoInfo.WILD_CAT;
                break;
            case WILD_BOAR:
                tag = AiVideoInfo.WILD_BOAR;
                break;
            case FIRE:
                tag = AiVideoInfo.FIRE;
                break;
            case SMOKE_FIRE:
                tag = AiVideoInfo.SMOKE_FIRE;
                break;
            case FALL:
                tag = AiVideoInfo.FALL;
                break;
            case BICYCLE:
                tag = AiVideoInfo.BICYCLE;
                break;
            case ANIMAL:
                tag = "animal";
                break;
            case OTHER_SPORT:
                tag = "sports";
                break;
        }
        return tag;
    }

    /**
     * Here PERSON, BICYCLE and ANIMAL have no case, so all three return the default "person".
     * Every other constant maps to a fixed literal, such as PACKAGE to "packageAi" and WILD_ANIMAL
     * to "wild_animal".
     */
    public String getCloudTag() {
        String tag = "person";
        switch (this) {
            case CAR:
                tag = "car";
                break;
            case PET:
                tag = "pet";
                break;
            case PACKAGE:
                tag = "packageAi";
                break;
            case CRY:
                tag = "cry";
                break;
            case BARK:
                tag = "bark";
                break;
            case WILD_ANIMAL:
                tag = "wild_animal";
                break;
            case BIRDS:
                // BIRDS maps to "bird" here but to "birds" in getLocalTag, so the two tags of one
                // constant can differ.
                tag = "bird";
                break;
            case SHOT:
                tag = "shot";
                break;
            case GLASS_BROKEN:
                tag = "glassbroken";
                break;
            case BABY_LIE_DOWN:
                tag = "baby_lie_down";
                break;
            case BABY_COVER_FACE:
                tag = "baby_cover_face";
                break;
            case BABY_SMILE:
                tag = "babysmile";
                break;
            case BABY_VOMIT:
                tag = "babyvomit";
                break;
            case BABY:
                tag = "baby";
                break;
            case DEER:
                tag = "deer";
                break;
            case TURKEY:
                tag = "turkey";
                break;
            case WOLF:
                tag = "wolf";
                break;
            case BEAR:
                tag = "bear";
                break;
            case WILD_CAT:
                tag = "wild_cat";
                break;
            case WILD_BOAR:
                tag = "wild_boar";
                break;
            case FIRE:
                tag = "fire";
                break;
            case SMOKE_FIRE:
                tag = "smokefire";
                break;
            case FALL:
                tag = "fall";
                break;
            case OTHER_SPORT:
                tag = "sports";
                break;
        }
        return tag;
    }
}
