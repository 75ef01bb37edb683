package com.dormelin.weeye;

// Styleable index constants for the constraint layout attribute groups.
public final class R2 {
/**
 * Every field here is a public static final int set to a constant, so the Java compiler copies its
 * value into each class that reads it. After any number changes, every class that uses these
 * fields must be recompiled, or it keeps the old value. Values are unique across all four groups.
 * The groups are not declared in numeric order: the Constraint run (23390 to 23513) is written
 * after ConstraintOverride (23666 to 23742) and ConstraintSet (23743 to 23864), yet its numbers
 * are lower.
 */
public static final class styleable {
    // Styleable ConstraintOverride
    public static final int ConstraintOverride_barrierMargin = 23666;
    /**
     * Values in this group rise by exactly one per line, from 23666 to 23742, which gives 23742 -
     * 23666 + 1 = 77 entries. Each value equals 23666 plus the entry's position. Inserting,
     * removing or reordering a line therefore means renumbering every line after it to keep the
     * run without gaps.
     */
    public static final int ConstraintOverride_chainUseRtl = 23667;
    public static final int ConstraintOverride_constraint_referenced_ids = 23668;
    public static final int ConstraintOverride_drawPath = 23669;
    public static final int ConstraintOverride_flow_firstHorizontalBias = 23670;
    public static final int ConstraintOverride_flow_firstHorizontalStyle = 23671;
    public static final int ConstraintOverride_flow_firstVerticalBias = 23672;
    public static final int ConstraintOverride_flow_firstVerticalStyle = 23673;
    public static final int ConstraintOverride_flow_horizontalAlign = 23674;
    public static final int ConstraintOverride_flow_horizontalBias = 23675;
    public static final int ConstraintOverride_flow_horizontalGap = 23676;
    public static final int ConstraintOverride_flow_horizontalStyle = 23677;
    public static final int ConstraintOverride_flow_lastHorizontalBias = 23678;
    public static final int ConstraintOverride_flow_lastHorizontalStyle = 23679;
    public static final int ConstraintOverride_flow_lastVerticalBias = 23680;
    public static final int ConstraintOverride_flow_lastVerticalStyle = 23681;
    public static final int ConstraintOverride_flow_maxElementsWrap = 23682;
    public static final int ConstraintOverride_flow_verticalAlign = 23683;
    public static final int ConstraintOverride_flow_verticalBias = 23684;
    public static final int ConstraintOverride_flow_verticalGap = 23685;
    public static final int ConstraintOverride_flow_verticalStyle = 23686;
    public static final int ConstraintOverride_flow_wrapMode = 23687;
    public static final int ConstraintOverride_guidelineUseRtl = 23688;
    public static final int ConstraintOverride_layout_constrainedHeight = 23689;
    public static final int ConstraintOverride_layout_constrainedWidth = 23690;
    /**
     * This group lists only the _creator entry for each side. It has no _toLeftOf, _toTopOf or
     * similar link entries and no android_ entries at all. A Constraint entry therefore cannot be
     * assumed to have a ConstraintOverride counterpart.
     */
    public static final int ConstraintOverride_layout_constraintBaseline_creator = 23691;
    public static final int ConstraintOverride_layout_constraintBottom_creator = 23692;
    public static final int ConstraintOverride_layout_constraintCircleAngle = 23693;
    public static final int ConstraintOverride_layout_constraintCircleRadius = 23694;
    public static final int ConstraintOverride_layout_constraintDimensionRatio = 23695;
    public static final int ConstraintOverride_layout_constraintGuide_begin = 23696;
    public static final int ConstraintOverride_layout_constraintGuide_end = 23697;
    public static final int ConstraintOverride_layout_constraintGuide_percent = 23698;
    public static final int ConstraintOverride_layout_constraintHeight = 23699;
    public static final int ConstraintOverride_layout_constraintHeight_default = 23700;
    public static final int ConstraintOverride_layout_constraintHeight_max = 23701;
    public static final int ConstraintOverride_layout_constraintHeight_min = 23702;
    public static final int ConstraintOverride_layout_constraintHeight_percent = 23703;
    public static final int ConstraintOverride_layout_constraintHorizontal_bias = 23704;
    public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 23705;
    public static final int ConstraintOverride_layout_constraintHorizontal_weight = 23706;
    public static final int ConstraintOverride_layout_constraintLeft_creator = 23707;
    public static final int ConstraintOverride_layout_constraintRight_creator = 23708;
    public static final int ConstraintOverride_layout_constraintTag = 23709;
    public static final int ConstraintOverride_layout_constraintTop_creator = 23710;
    public static final int ConstraintOverride_layout_constraintVertical_bias = 23711;
    public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 23712;
    public static final int ConstraintOverride_layout_constraintVertical_weight = 23713;
    public static final int ConstraintOverride_layout_constraintWidth = 23714;
    public static final int ConstraintOverride_layout_constraintWidth_default = 23715;
    public static final int ConstraintOverride_layout_constraintWidth_max = 23716;
    public static final int ConstraintOverride_layout_constraintWidth_min = 23717;
    public static final int ConstraintOverride_layout_constraintWidth_percent = 23718;
    public static final int ConstraintOverride_layout_editor_absoluteX = 23719;
    public static final int ConstraintOverride_layout_editor_absoluteY = 23720;
    public static final int ConstraintOverride_layout_goneMarginBaseline = 23721;
    public static final int ConstraintOverride_layout_goneMarginBottom = 23722;
    public static final int ConstraintOverride_layout_goneMarginEnd = 23723;
    public static final int ConstraintOverride_layout_goneMarginLeft = 23724;
    public static final int ConstraintOverride_layout_goneMarginRight = 23725;
    public static final int ConstraintOverride_layout_goneMarginStart = 23726;
    public static final int ConstraintOverride_layout_goneMarginTop = 23727;
    public static final int ConstraintOverride_layout_marginBaseline = 23728;
    public static final int ConstraintOverride_layout_wrapBehaviorInParent = 23729;
    public static final int ConstraintOverride_motionProgress = 23730;
    public static final int ConstraintOverride_motionStagger = 23731;
    /**
     * motionTarget appears only in this group. The motion entries in the other groups run straight
     * from motionStagger to pathMotionArc.
     */
    public static final int ConstraintOverride_motionTarget = 23732;
    public static final int ConstraintOverride_pathMotionArc = 23733;
    public static final int ConstraintOverride_pivotAnchor = 23734;
    public static final int ConstraintOverride_polarRelativeTo = 23735;
    public static final int ConstraintOverride_quantizeMotionInterpolator = 23736;
    public static final int ConstraintOverride_quantizeMotionPhase = 23737;
    public static final int ConstraintOverride_quantizeMotionSteps = 23738;
    public static final int ConstraintOverride_transformPivotTarget = 23739;
    public static final int ConstraintOverride_transitionEasing = 23740;
    public static final int ConstraintOverride_transitionPathRotate = 23741;
    public static final int ConstraintOverride_visibilityMode = 23742;
    // Styleable ConstraintSet
    public static final int ConstraintSet_android_orientation = 23743;
    /**
     * The ConstraintSet run continues directly from ConstraintOverride. Its first value, 23743, is
     * 23742 + 1, the last ConstraintOverride value. An entry added to ConstraintOverride without
     * moving every ConstraintSet value up by one would give two fields the same number.
     */
    public static final int ConstraintSet_android_id = 23744;
    public static final int ConstraintSet_android_visibility = 23745;
    public static final int ConstraintSet_android_layout_width = 23746;
    public static final int ConstraintSet_android_layout_height = 23747;
    public static final int ConstraintSet_android_layout_marginLeft = 23748;
    public static final int ConstraintSet_android_layout_marginTop = 23749;
    public static final int ConstraintSet_android_layout_marginRight = 23750;
    public static final int ConstraintSet_android_layout_marginBottom = 23751;
    public static final int ConstraintSet_android_maxWidth = 23752;
    public static final int ConstraintSet_android_maxHeight = 23753;
    public static final int ConstraintSet_android_minWidth = 23754;
    public static final int ConstraintSet_android_minHeight = 23755;
    /**
     * ConstraintSet lists android_pivotX and android_pivotY, which Constraint does not, so
     * positions differ between the two groups from here on. android_alpha sits at offset 23403 -
     * 23390 = 13 in Constraint but at 23758 - 23743 = 15 here. The gap of 2 is these two lines.
     */
    public static final int ConstraintSet_android_pivotX = 23756;
    public static final int ConstraintSet_android_pivotY = 23757;
    public static final int ConstraintSet_android_alpha = 23758;
    public static final int ConstraintSet_android_transformPivotX = 23759;
    public static final int ConstraintSet_android_transformPivotY = 23760;
    public static final int ConstraintSet_android_translationX = 23761;
    public static final int ConstraintSet_android_translationY = 23762;
    public static final int ConstraintSet_android_scaleX = 23763;
    public static final int ConstraintSet_android_scaleY = 23764;
    public static final int ConstraintSet_android_rotation = 23765;
    public static final int ConstraintSet_android_rotationX = 23766;
    public static final int ConstraintSet_android_rotationY = 23767;
    public static final int ConstraintSet_android_layout_marginStart = 23768;
    public static final int ConstraintSet_android_layout_marginEnd = 23769;
    public static final int ConstraintSet_android_translationZ = 23770;
    public static final int ConstraintSet_android_elevation = 23771;
    public static final int ConstraintSet_animateCircleAngleTo = 23772;
    public static final int ConstraintSet_animateRelativeTo = 23773;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 23774;
    public static final int ConstraintSet_barrierDirection = 23775;
    /**
     * The same attribute name has a different value in each group. For example, barrierMargin is
     * 23666 in ConstraintOverride, 23776 here and 23421 in Constraint. Always take the constant
     * from the group the entry is named for; the groups cannot stand in for one another.
     */
    public static final int ConstraintSet_barrierMargin = 23776;
    public static final int ConstraintSet_chainUseRtl = 23777;
    /**
     * After the android_ entries, names are sorted in character-code order, not case-insensitive
     * order. That is why constraintRotate (23778) comes before constraint_referenced_ids (23779):
     * 'R' sorts before '_'. A new line has to land in that order, and every value after it must
     * shift by one.
     */
    public static final int ConstraintSet_constraintRotate = 23778;
    public static final int ConstraintSet_constraint_referenced_ids = 23779;
    public static final int ConstraintSet_constraint_referenced_tags = 23780;
    /**
     * deriveConstraintsFrom and constraintRotate appear only in ConstraintSet. They account for
     * part of the count difference between this run and the Constraint run.
     */
    public static final int ConstraintSet_deriveConstraintsFrom = 23781;
    public static final int ConstraintSet_drawPath = 23782;
    public static final int ConstraintSet_flow_firstHorizontalBias = 23783;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 23784;
    public static final int ConstraintSet_flow_firstVerticalBias = 23785;
    public static final int ConstraintSet_flow_firstVerticalStyle = 23786;
    public static final int ConstraintSet_flow_horizontalAlign = 23787;
    public static final int ConstraintSet_flow_horizontalBias = 23788;
    public static final int ConstraintSet_flow_horizontalGap = 23789;
    public static final int ConstraintSet_flow_horizontalStyle = 23790;
    public static final int ConstraintSet_flow_lastHorizontalBias = 23791;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 23792;
    public static final int ConstraintSet_flow_lastVerticalBias = 23793;
    public static final int ConstraintSet_flow_lastVerticalStyle = 23794;
    public static final int ConstraintSet_flow_maxElementsWrap = 23795;
    public static final int ConstraintSet_flow_verticalAlign = 23796;
    public static final int ConstraintSet_flow_verticalBias = 23797;
    public static final int ConstraintSet_flow_verticalGap = 23798;
    public static final int ConstraintSet_flow_verticalStyle = 23799;
    /**
     * ConstraintSet runs from 23743 to 23864, so 23864 - 23743 + 1 = 122 entries. It ends with
     * transitionPathRotate. The next number used in this class is 23867, the first
     * CoordinatorLayout_Layout value.
     */
    public static final int ConstraintSet_flow_wrapMode = 23800;
    public static final int ConstraintSet_guidelineUseRtl = 23801;
    public static final int ConstraintSet_layout_constrainedHeight = 23802;
    public static final int ConstraintSet_layout_constrainedWidth = 23803;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 23804;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 23805;
    public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 23806;
    public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 23807;
    public static final int ConstraintSet_layout_constraintBottom_creator = 23808;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 23809;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 23810;
    public static final int ConstraintSet_layout_constraintCircle = 23811;
    public static final int ConstraintSet_layout_constraintCircleAngle = 23812;
    public static final int ConstraintSet_layout_constraintCircleRadius = 23813;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 23814;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 23815;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 23816;
    public static final int ConstraintSet_layout_constraintGuide_begin = 23817;
    public static final int ConstraintSet_layout_constraintGuide_end = 23818;
    public static final int ConstraintSet_layout_constraintGuide_percent = 23819;
    public static final int ConstraintSet_layout_constraintHeight_default = 23820;
    public static final int ConstraintSet_layout_constraintHeight_max = 23821;
    public static final int ConstraintSet_layout_constraintHeight_min = 23822;
    public static final int ConstraintSet_layout_constraintHeight_percent = 23823;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 23824;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 23825;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 23826;
    public static final int ConstraintSet_layout_constraintLeft_creator = 23827;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 23828;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 23829;
    public static final int ConstraintSet_layout_constraintRight_creator = 23830;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 23831;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 23832;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 23833;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 23834;
    public static final int ConstraintSet_layout_constraintTag = 23835;
    public static final int ConstraintSet_layout_constraintTop_creator = 23836;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 23837;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 23838;
    public static final int ConstraintSet_layout_constraintVertical_bias = 23839;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 23840;
    public static final int ConstraintSet_layout_constraintVertical_weight = 23841;
    public static final int ConstraintSet_layout_constraintWidth_default = 23842;
    public static final int ConstraintSet_layout_constraintWidth_max = 23843;
    public static final int ConstraintSet_layout_constraintWidth_min = 23844;
    public static final int ConstraintSet_layout_constraintWidth_percent = 23845;
    public static final int ConstraintSet_layout_editor_absoluteX = 23846;
    public static final int ConstraintSet_layout_editor_absoluteY = 23847;
    public static final int ConstraintSet_layout_goneMarginBaseline = 23848;
    public static final int ConstraintSet_layout_goneMarginBottom = 23849;
    public static final int ConstraintSet_layout_goneMarginEnd = 23850;
    public static final int ConstraintSet_layout_goneMarginLeft = 23851;
    public static final int ConstraintSet_layout_goneMarginRight = 23852;
    public static final int ConstraintSet_layout_goneMarginStart = 23853;
    public static final int ConstraintSet_layout_goneMarginTop = 23854;
    public static final int ConstraintSet_layout_marginBaseline = 23855;
    public static final int ConstraintSet_layout_wrapBehaviorInParent = 23856;
    public static final int ConstraintSet_motionProgress = 23857;
    public static final int ConstraintSet_motionStagger = 23858;
    public static final int ConstraintSet_pathMotionArc = 23859;
    public static final int ConstraintSet_pivotAnchor = 23860;
    public static final int ConstraintSet_polarRelativeTo = 23861;
    public static final int ConstraintSet_quantizeMotionSteps = 23862;
    public static final int ConstraintSet_transitionEasing = 23863;
    public static final int ConstraintSet_transitionPathRotate = 23864;
    // Styleable Constraint
    public static final int Constraint_android_orientation = 23390;
    /**
     * The Constraint run holds 23513 - 23390 + 1 = 124 entries. The android_ entries come first in
     * a fixed order that is not alphabetical (orientation, id, visibility and so on), and the rest
     * follow sorted by name. Because each value is the base 23390 plus the line's position, that
     * order has to be kept exactly.
     */
    public static final int Constraint_android_id = 23391;
    public static final int Constraint_android_visibility = 23392;
    public static final int Constraint_android_layout_width = 23393;
    public static final int Constraint_android_layout_height = 23394;
    public static final int Constraint_android_layout_marginLeft = 23395;
    public static final int Constraint_android_layout_marginTop = 23396;
    public static final int Constraint_android_layout_marginRight = 23397;
    public static final int Constraint_android_layout_marginBottom = 23398;
    public static final int Constraint_android_maxWidth = 23399;
    public static final int Constraint_android_maxHeight = 23400;
    public static final int Constraint_android_minWidth = 23401;
    public static final int Constraint_android_minHeight = 23402;
    public static final int Constraint_android_alpha = 23403;
    public static final int Constraint_android_transformPivotX = 23404;
    public static final int Constraint_android_transformPivotY = 23405;
    public static final int Constraint_android_translationX = 23406;
    public static final int Constraint_android_translationY = 23407;
    public static final int Constraint_android_scaleX = 23408;
    public static final int Constraint_android_scaleY = 23409;
    public static final int Constraint_android_rotation = 23410;
    public static final int Constraint_android_rotationX = 23411;
    public static final int Constraint_android_rotationY = 23412;
    public static final int Constraint_android_layout_marginStart = 23413;
    public static final int Constraint_android_layout_marginEnd = 23414;
    public static final int Constraint_android_translationZ = 23415;
    public static final int Constraint_android_elevation = 23416;
    /**
     * animateCircleAngleTo and animateRelativeTo are present here and in ConstraintSet but not in
     * ConstraintOverride. In ConstraintOverride the first entry after its base value is
     * barrierMargin instead.
     */
    public static final int Constraint_animateCircleAngleTo = 23417;
    public static final int Constraint_animateRelativeTo = 23418;
    public static final int Constraint_barrierAllowsGoneWidgets = 23419;
    public static final int Constraint_barrierDirection = 23420;
    public static final int Constraint_barrierMargin = 23421;
    public static final int Constraint_chainUseRtl = 23422;
    public static final int Constraint_constraint_referenced_ids = 23423;
    public static final int Constraint_constraint_referenced_tags = 23424;
    public static final int Constraint_drawPath = 23425;
    public static final int Constraint_flow_firstHorizontalBias = 23426;
    public static final int Constraint_flow_firstHorizontalStyle = 23427;
    public static final int Constraint_flow_firstVerticalBias = 23428;
    public static final int Constraint_flow_firstVerticalStyle = 23429;
    public static final int Constraint_flow_horizontalAlign = 23430;
    public static final int Constraint_flow_horizontalBias = 23431;
    public static final int Constraint_flow_horizontalGap = 23432;
    public static final int Constraint_flow_horizontalStyle = 23433;
    public static final int Constraint_flow_lastHorizontalBias = 23434;
    public static final int Constraint_flow_lastHorizontalStyle = 23435;
    public static final int Constraint_flow_lastVerticalBias = 23436;
    public static final int Constraint_flow_lastVerticalStyle = 23437;
    public static final int Constraint_flow_maxElementsWrap = 23438;
    public static final int Constraint_flow_verticalAlign = 23439;
    public static final int Constraint_flow_verticalBias = 23440;
    public static final int Constraint_flow_verticalGap = 23441;
    public static final int Constraint_flow_verticalStyle = 23442;
    public static final int Constraint_flow_wrapMode = 23443;
    public static final int Constraint_guidelineUseRtl = 23444;
    public static final int Constraint_layout_constrainedHeight = 23445;
    public static final int Constraint_layout_constrainedWidth = 23446;
    public static final int Constraint_layout_constraintBaseline_creator = 23447;
    public static final int Constraint_layout_constraintBaseline_toBaselineOf = 23448;
    public static final int Constraint_layout_constraintBaseline_toBottomOf = 23449;
    public static final int Constraint_layout_constraintBaseline_toTopOf = 23450;
    public static final int Constraint_layout_constraintBottom_creator = 23451;
    public static final int Constraint_layout_constraintBottom_toBottomOf = 23452;
    public static final int Constraint_layout_constraintBottom_toTopOf = 23453;
    public static final int Constraint_layout_constraintCircle = 23454;
    public static final int Constraint_layout_constraintCircleAngle = 23455;
    public static final int Constraint_layout_constraintCircleRadius = 23456;
    public static final int Constraint_layout_constraintDimensionRatio = 23457;
    public static final int Constraint_layout_constraintEnd_toEndOf = 23458;
    public static final int Constraint_layout_constraintEnd_toStartOf = 23459;
    public static final int Constraint_layout_constraintGuide_begin = 23460;
    public static final int Constraint_layout_constraintGuide_end = 23461;
    public static final int Constraint_layout_constraintGuide_percent = 23462;
    /**
     * Only Constraint and ConstraintOverride declare a plain layout_constraintHeight and
     * layout_constraintWidth. ConstraintSet has just the _default, _max, _min and _percent forms.
     * Code that picks a constant by name across groups has to allow for this.
     */
    public static final int Constraint_layout_constraintHeight = 23463;
    public static final int Constraint_layout_constraintHeight_default = 23464;
    public static final int Constraint_layout_constraintHeight_max = 23465;
    public static final int Constraint_layout_constraintHeight_min = 23466;
    public static final int Constraint_layout_constraintHeight_percent = 23467;
    public static final int Constraint_layout_constraintHorizontal_bias = 23468;
    public static final int Constraint_layout_constraintHorizontal_chainStyle = 23469;
    public static final int Constraint_layout_constraintHorizontal_weight = 23470;
    public static final int Constraint_layout_constraintLeft_creator = 23471;
    public static final int Constraint_layout_constraintLeft_toLeftOf = 23472;
    public static final int Constraint_layout_constraintLeft_toRightOf = 23473;
    public static final int Constraint_layout_constraintRight_creator = 23474;
    public static final int Constraint_layout_constraintRight_toLeftOf = 23475;
    public static final int Constraint_layout_constraintRight_toRightOf = 23476;
    public static final int Constraint_layout_constraintStart_toEndOf = 23477;
    public static final int Constraint_layout_constraintStart_toStartOf = 23478;
    public static final int Constraint_layout_constraintTag = 23479;
    public static final int Constraint_layout_constraintTop_creator = 23480;
    public static final int Constraint_layout_constraintTop_toBottomOf = 23481;
    public static final int Constraint_layout_constraintTop_toTopOf = 23482;
    public static final int Constraint_layout_constraintVertical_bias = 23483;
    public static final int Constraint_layout_constraintVertical_chainStyle = 23484;
    public static final int Constraint_layout_constraintVertical_weight = 23485;
    public static final int Constraint_layout_constraintWidth = 23486;
    public static final int Constraint_layout_constraintWidth_default = 23487;
    public static final int Constraint_layout_constraintWidth_max = 23488;
    public static final int Constraint_layout_constraintWidth_min = 23489;
    public static final int Constraint_layout_constraintWidth_percent = 23490;
    public static final int Constraint_layout_editor_absoluteX = 23491;
    public static final int Constraint_layout_editor_absoluteY = 23492;
    public static final int Constraint_layout_goneMarginBaseline = 23493;
    public static final int Constraint_layout_goneMarginBottom = 23494;
    public static final int Constraint_layout_goneMarginEnd = 23495;
    public static final int Constraint_layout_goneMarginLeft = 23496;
    public static final int Constraint_layout_goneMarginRight = 23497;
    public static final int Constraint_layout_goneMarginStart = 23498;
    public static final int Constraint_layout_goneMarginTop = 23499;
    public static final int Constraint_layout_marginBaseline = 23500;
    public static final int Constraint_layout_wrapBehaviorInParent = 23501;
    public static final int Constraint_motionProgress = 23502;
    public static final int Constraint_motionStagger = 23503;
    public static final int Constraint_pathMotionArc = 23504;
    public static final int Constraint_pivotAnchor = 23505;
    public static final int Constraint_polarRelativeTo = 23506;
    /**
     * quantizeMotionInterpolator and quantizeMotionPhase exist in Constraint and
     * ConstraintOverride. ConstraintSet has only quantizeMotionSteps, so the quantize entries sit
     * at different relative positions in the three groups.
     */
    public static final int Constraint_quantizeMotionInterpolator = 23507;
    public static final int Constraint_quantizeMotionPhase = 23508;
    public static final int Constraint_quantizeMotionSteps = 23509;
    public static final int Constraint_transformPivotTarget = 23510;
    public static final int Constraint_transitionEasing = 23511;
    public static final int Constraint_transitionPathRotate = 23512;
    public static final int Constraint_visibilityMode = 23513;
    // Styleable CoordinatorLayout_Layout
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 23867;
    /**
     * CoordinatorLayout_Layout is the smallest group, five consecutive values from 23867 to 23871.
     * As in the Constraint groups, the android_ entry comes first and the rest are sorted by name.
     * Adding an entry means extending past 23871, and nothing in this class uses those numbers.
     */
    public static final int CoordinatorLayout_Layout_layout_anchor = 23868;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 23869;
    public static final int CoordinatorLayout_Layout_layout_behavior = 23870;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 23871;
}
}
