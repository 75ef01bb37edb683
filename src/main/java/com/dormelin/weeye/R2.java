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

        /**
         * The first value in the class is 23865, the lowest number used. statusBarBackground takes
         * 23866, after which the unused stretch begins.
         */
        public static final int CoordinatorLayout_keylines = 23865;
        public static final int CoordinatorLayout_statusBarBackground = 23866;

        /**
         * No constant in this class uses 23867 to 23871, so the numbering is not contiguous from
         * the first group onward. With this gap, the 346 numbers from 23865 to 24210 hold 341
         * constants. Code that computes a value from a neighbour's, such as keylines + 1, breaks
         * across this gap.
         */
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 23872;

        public static final int CoordinatorLayout_Layout_layout_keyline = 23873;

        public static final int CustomAttribute_attributeName = 23874;
        public static final int CustomAttribute_customBoolean = 23875;
        public static final int CustomAttribute_customColorDrawableValue = 23876;
        public static final int CustomAttribute_customColorValue = 23877;
        public static final int CustomAttribute_customDimension = 23878;
        public static final int CustomAttribute_customFloatValue = 23879;
        public static final int CustomAttribute_customIntegerValue = 23880;
        public static final int CustomAttribute_customPixelDimension = 23881;
        public static final int CustomAttribute_customReference = 23882;
        public static final int CustomAttribute_customStringValue = 23883;
        public static final int CustomAttribute_methodName = 23884;

        public static final int CustomVisibleView_visible_mode = 23885;

        public static final int DateTimePicker_dt_dividerColor = 23886;
        public static final int DateTimePicker_dt_layout = 23887;
        public static final int DateTimePicker_dt_normalTextSize = 23888;
        public static final int DateTimePicker_dt_selectTextSize = 23889;
        public static final int DateTimePicker_dt_selectedTextBold = 23890;
        public static final int DateTimePicker_dt_showLabel = 23891;
        public static final int DateTimePicker_dt_textBold = 23892;
        public static final int DateTimePicker_dt_textColor = 23893;
        public static final int DateTimePicker_dt_themeColor = 23894;
        /**
         * The DialogXBaseRelativeLayout group sits directly under DateTimePicker with no blank
         * line, yet it is its own group. Its numbers continue from 23894 without a break, and
         * DialogXMaxLayout goes on from 23898 to 23904.
         */
        public static final int DialogXBaseRelativeLayout_autoSafeArea = 23895;
        public static final int DialogXBaseRelativeLayout_baseFocusable = 23896;
        public static final int DialogXBaseRelativeLayout_interceptBack = 23897;
        public static final int DialogXMaxLayout_dialogXSafetyMode = 23898;
        public static final int DialogXMaxLayout_interceptTouch = 23899;
        public static final int DialogXMaxLayout_lockWidth = 23900;
        public static final int DialogXMaxLayout_maxLayoutHeight = 23901;
        public static final int DialogXMaxLayout_maxLayoutWidth = 23902;
        public static final int DialogXMaxLayout_minLayoutHeight = 23903;
        public static final int DialogXMaxLayout_minLayoutWidth = 23904;

        public static final int DragPolygonView_dpvAllowDragOutView = 23905;
        public static final int DragPolygonView_dpvAllowableOffsets = 23906;
        public static final int DragPolygonView_dpvChangeAngleEnabled = 23907;
        public static final int DragPolygonView_dpvClickToggleSelected = 23908;
        public static final int DragPolygonView_dpvDragEnabled = 23909;
        public static final int DragPolygonView_dpvFakeBoldText = 23910;
        public static final int DragPolygonView_dpvFillNormalColor = 23911;
        public static final int DragPolygonView_dpvFillPressedColor = 23912;
        public static final int DragPolygonView_dpvFillSelectedColor = 23913;
        public static final int DragPolygonView_dpvLineNormalColor = 23914;
        public static final int DragPolygonView_dpvLinePressedColor = 23915;
        public static final int DragPolygonView_dpvLineSelectedColor = 23916;
        public static final int DragPolygonView_dpvMultipleSelection = 23917;
        public static final int DragPolygonView_dpvPointNormalColor = 23918;
        public static final int DragPolygonView_dpvPointPressedColor = 23919;
        public static final int DragPolygonView_dpvPointSelectedColor = 23920;
        public static final int DragPolygonView_dpvPointStrokeWidthMultiplier = 23921;
        public static final int DragPolygonView_dpvShowText = 23922;
        public static final int DragPolygonView_dpvStrokeWidth = 23923;
        public static final int DragPolygonView_dpvTextNormalColor = 23924;
        public static final int DragPolygonView_dpvTextPressedColor = 23925;
        public static final int DragPolygonView_dpvTextSelectedColor = 23926;
        public static final int DragPolygonView_dpvTextSize = 23927;

        public static final int DrawerArrowToggle_arrowHeadLength = 23928;
        public static final int DrawerArrowToggle_arrowShaftLength = 23929;
        public static final int DrawerArrowToggle_barLength = 23930;
        public static final int DrawerArrowToggle_color = 23931;
        public static final int DrawerArrowToggle_drawableSize = 23932;
        public static final int DrawerArrowToggle_gapBetweenBars = 23933;
        public static final int DrawerArrowToggle_spinBars = 23934;
        public static final int DrawerArrowToggle_thickness = 23935;

        public static final int EasyNavigationBar_Easy_centerAlignBottom = 23936;
        public static final int EasyNavigationBar_Easy_centerAsFragment = 23937;
        public static final int EasyNavigationBar_Easy_centerIconSize = 23938;
        public static final int EasyNavigationBar_Easy_centerLayoutBottomMargin = 23939;
        public static final int EasyNavigationBar_Easy_centerLayoutHeight = 23940;
        public static final int EasyNavigationBar_Easy_centerLayoutRule = 23941;
        public static final int EasyNavigationBar_Easy_centerNormalTextColor = 23942;
        public static final int EasyNavigationBar_Easy_centerSelectTextColor = 23943;
        public static final int EasyNavigationBar_Easy_centerTextSize = 23944;
        public static final int EasyNavigationBar_Easy_centerTextTopMargin = 23945;
        public static final int EasyNavigationBar_Easy_hasPadding = 23946;
        public static final int EasyNavigationBar_Easy_hintPointLeft = 23947;
        public static final int EasyNavigationBar_Easy_hintPointSize = 23948;
        public static final int EasyNavigationBar_Easy_hintPointTop = 23949;
        public static final int EasyNavigationBar_Easy_lineColor = 23950;
        public static final int EasyNavigationBar_Easy_lineHeight = 23951;
        public static final int EasyNavigationBar_Easy_msgPointColor = 23952;
        public static final int EasyNavigationBar_Easy_msgPointLeft = 23953;
        public static final int EasyNavigationBar_Easy_msgPointMoreHeight = 23954;
        public static final int EasyNavigationBar_Easy_msgPointMoreRadius = 23955;
        public static final int EasyNavigationBar_Easy_msgPointMoreWidth = 23956;
        public static final int EasyNavigationBar_Easy_msgPointSize = 23957;
        public static final int EasyNavigationBar_Easy_msgPointTextSize = 23958;
        public static final int EasyNavigationBar_Easy_msgPointTop = 23959;
        public static final int EasyNavigationBar_Easy_navigationBackground = 23960;
        public static final int EasyNavigationBar_Easy_navigationHeight = 23961;
        public static final int EasyNavigationBar_Easy_scaleType = 23962;
        public static final int EasyNavigationBar_Easy_tabIconSize = 23963;
        public static final int EasyNavigationBar_Easy_tabNormalColor = 23964;
        public static final int EasyNavigationBar_Easy_tabSelectColor = 23965;
        public static final int EasyNavigationBar_Easy_tabTextSize = 23966;
        public static final int EasyNavigationBar_Easy_tabTextTop = 23967;
        public static final int EasyNavigationBar_Easy_textSizeType = 23968;

        public static final int ExpandableLayout_toggle_image = 23969;
        public static final int ExpandableLayout_toggle_image_selected = 23970;
        public static final int ExpandableLayout_toggle_orientation = 23971;
        public static final int ExpandableLayout_toggle_scale_text = 23972;
        public static final int ExpandableLayout_toggle_text = 23973;

        public static final int ExtendedFloatingActionButton_collapsedSize = 23974;
        /**
         * The attribute name elevation also appears under FloatingActionButton with 24007, and the
         * two are different numbers. A constant belongs to its full prefixed name only, so one
         * group's value cannot stand in for another's.
         */
        public static final int ExtendedFloatingActionButton_elevation = 23975;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 23976;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 23977;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 23978;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 23979;

        /**
         * This group follows straight on from 23979 with no unused number between the two groups.
         * Adding or moving an entry above it would need every later value renumbered to keep that
         * property.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 23980;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 23981;

        public static final int FlexboxLayout_alignContent = 23982;
        public static final int FlexboxLayout_alignItems = 23983;
        public static final int FlexboxLayout_dividerDrawable = 23984;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 23985;
        public static final int FlexboxLayout_dividerDrawableVertical = 23986;
        public static final int FlexboxLayout_flexDirection = 23987;
        public static final int FlexboxLayout_flexWrap = 23988;
        public static final int FlexboxLayout_justifyContent = 23989;
        public static final int FlexboxLayout_showDivider = 23990;
        public static final int FlexboxLayout_showDividerHorizontal = 23991;
        public static final int FlexboxLayout_showDividerVertical = 23992;

        public static final int FlexboxLayout_Layout_layout_alignSelf = 23993;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 23994;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 23995;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 23996;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 23997;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 23998;
        public static final int FlexboxLayout_Layout_layout_minHeight = 23999;
        public static final int FlexboxLayout_Layout_layout_minWidth = 24000;
        public static final int FlexboxLayout_Layout_layout_order = 24001;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 24002;

        /**
         * The blank lines between the FloatingActionButton entries do not mark gaps in the
         * numbering. The values still run one by one from 24003 to 24019, and the Behavior entry
         * after them continues at 24020.
         */
        public static final int FloatingActionButton_android_enabled = 24003;

        public static final int FloatingActionButton_backgroundTint = 24004;

        public static final int FloatingActionButton_backgroundTintMode = 24005;

        public static final int FloatingActionButton_borderWidth = 24006;

        /**
         * This is a different value from ExtendedFloatingActionButton_elevation, which is 23975,
         * even though the suffix is the same. The same holds for hideMotionSpec (23977 vs 24011)
         * and showMotionSpec (23978 vs 24018).
         */
        public static final int FloatingActionButton_elevation = 24007;

        public static final int FloatingActionButton_ensureMinTouchTargetSize = 24008;

        public static final int FloatingActionButton_fabCustomSize = 24009;

        public static final int FloatingActionButton_fabSize = 24010;

        public static final int FloatingActionButton_hideMotionSpec = 24011;

        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 24012;

        public static final int FloatingActionButton_maxImageSize = 24013;

        public static final int FloatingActionButton_pressedTranslationZ = 24014;

        public static final int FloatingActionButton_rippleColor = 24015;

        public static final int FloatingActionButton_shapeAppearance = 24016;

        public static final int FloatingActionButton_shapeAppearanceOverlay = 24017;

        public static final int FloatingActionButton_showMotionSpec = 24018;

        public static final int FloatingActionButton_useCompatPadding = 24019;

        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 24020;

        public static final int FlowLayout_itemSpacing = 24021;
        public static final int FlowLayout_lineSpacing = 24022;

        public static final int FontFamily_fontProviderAuthority = 24023;
        public static final int FontFamily_fontProviderCerts = 24024;
        public static final int FontFamily_fontProviderFetchStrategy = 24025;
        public static final int FontFamily_fontProviderFetchTimeout = 24026;
        public static final int FontFamily_fontProviderPackage = 24027;
        public static final int FontFamily_fontProviderQuery = 24028;
        public static final int FontFamily_fontProviderSystemFontFamily = 24029;

        public static final int FontFamilyFont_android_font = 24030;
        /**
         * In this group the values do not follow the listed order. font is 24030, fontWeight
         * 24031, fontStyle 24032, ttcIndex 24033 and fontVariationSettings 24034. Anything that
         * pairs these names with numbers by position in the file, or by sorting names, gets the
         * wrong value. Always take a number from its own name. The entries without the android
         * prefix then run in listed order, from 24035 to 24039.
         */
        public static final int FontFamilyFont_android_fontStyle = 24032;
        public static final int FontFamilyFont_android_fontVariationSettings = 24034;
        public static final int FontFamilyFont_android_fontWeight = 24031;
        public static final int FontFamilyFont_android_ttcIndex = 24033;
        public static final int FontFamilyFont_font = 24035;
        public static final int FontFamilyFont_fontStyle = 24036;
        public static final int FontFamilyFont_fontVariationSettings = 24037;
        public static final int FontFamilyFont_fontWeight = 24038;
        public static final int FontFamilyFont_ttcIndex = 24039;

        public static final int ForegroundLinearLayout_android_foreground = 24040;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 24041;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 24042;

        /**
         * The Fragment values run name 24043, id 24044, tag 24045, in listed order.
         * FragmentContainerView reuses the names name and tag but gets its own numbers, 24046 and
         * 24047.
         */
        public static final int Fragment_android_name = 24043;
        public static final int Fragment_android_id = 24044;
        public static final int Fragment_android_tag = 24045;
        public static final int FragmentContainerView_android_name = 24046;
        public static final int FragmentContainerView_android_tag = 24047;

        public static final int GenericDraweeHierarchy_actualImageScaleType = 24048;
        public static final int GenericDraweeHierarchy_backgroundImage = 24049;
        public static final int GenericDraweeHierarchy_fadeDuration = 24050;
        public static final int GenericDraweeHierarchy_failureImage = 24051;
        public static final int GenericDraweeHierarchy_failureImageScaleType = 24052;
        public static final int GenericDraweeHierarchy_overlayImage = 24053;
        public static final int GenericDraweeHierarchy_placeholderImage = 24054;
        public static final int GenericDraweeHierarchy_placeholderImageScaleType = 24055;
        public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 24056;
        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 24057;
        public static final int GenericDraweeHierarchy_progressBarImage = 24058;
        public static final int GenericDraweeHierarchy_progressBarImageScaleType = 24059;
        public static final int GenericDraweeHierarchy_retryImage = 24060;
        public static final int GenericDraweeHierarchy_retryImageScaleType = 24061;
        public static final int GenericDraweeHierarchy_roundAsCircle = 24062;
        public static final int GenericDraweeHierarchy_roundBottomEnd = 24063;
        public static final int GenericDraweeHierarchy_roundBottomLeft = 24064;
        public static final int GenericDraweeHierarchy_roundBottomRight = 24065;
        public static final int GenericDraweeHierarchy_roundBottomStart = 24066;
        public static final int GenericDraweeHierarchy_roundTopEnd = 24067;
        public static final int GenericDraweeHierarchy_roundTopLeft = 24068;
        public static final int GenericDraweeHierarchy_roundTopRight = 24069;
        public static final int GenericDraweeHierarchy_roundTopStart = 24070;
        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 24071;
        public static final int GenericDraweeHierarchy_roundedCornerRadius = 24072;
        public static final int GenericDraweeHierarchy_roundingBorderColor = 24073;
        public static final int GenericDraweeHierarchy_roundingBorderPadding = 24074;
        public static final int GenericDraweeHierarchy_roundingBorderWidth = 24075;
        public static final int GenericDraweeHierarchy_viewAspectRatio = 24076;

        /**
         * The GradientColor values follow listed order from 24077 to 24088, even though the names
         * are not alphabetical. Numbers here track the listing order, not name order, and the
         * listing is not sorted.
         */
        public static final int GradientColor_android_startColor = 24077;
        public static final int GradientColor_android_endColor = 24078;
        public static final int GradientColor_android_type = 24079;
        public static final int GradientColor_android_centerX = 24080;
        public static final int GradientColor_android_centerY = 24081;
        public static final int GradientColor_android_gradientRadius = 24082;
        public static final int GradientColor_android_tileMode = 24083;
        public static final int GradientColor_android_centerColor = 24084;
        public static final int GradientColor_android_startX = 24085;
        public static final int GradientColor_android_startY = 24086;
        public static final int GradientColor_android_endX = 24087;
        public static final int GradientColor_android_endY = 24088;

        public static final int GradientColorItem_android_color = 24089;
        public static final int GradientColorItem_android_offset = 24090;

        public static final int GridLayout_alignmentMode = 24091;
        public static final int GridLayout_columnCount = 24092;
        public static final int GridLayout_columnOrderPreserved = 24093;
        public static final int GridLayout_orientation = 24094;
        public static final int GridLayout_rowCount = 24095;
        public static final int GridLayout_rowOrderPreserved = 24096;
        public static final int GridLayout_useDefaultMargins = 24097;

        /**
         * The android-prefixed layout entries here, 24098 to 24104, follow their listed order,
         * unlike the KeyAttribute, KeyCycle and KeyTimeCycle groups. The entries without the
         * prefix continue from 24105 to 24111.
         */
        public static final int GridLayout_Layout_android_layout_width = 24098;
        public static final int GridLayout_Layout_android_layout_height = 24099;
        public static final int GridLayout_Layout_android_layout_margin = 24100;
        public static final int GridLayout_Layout_android_layout_marginLeft = 24101;
        public static final int GridLayout_Layout_android_layout_marginTop = 24102;
        public static final int GridLayout_Layout_android_layout_marginRight = 24103;
        public static final int GridLayout_Layout_android_layout_marginBottom = 24104;
        public static final int GridLayout_Layout_layout_column = 24105;
        public static final int GridLayout_Layout_layout_columnSpan = 24106;
        public static final int GridLayout_Layout_layout_columnWeight = 24107;
        public static final int GridLayout_Layout_layout_gravity = 24108;
        public static final int GridLayout_Layout_layout_row = 24109;
        public static final int GridLayout_Layout_layout_rowSpan = 24110;
        public static final int GridLayout_Layout_layout_rowWeight = 24111;

        public static final int IjkListPreference_entrySummaries = 24112;

        public static final int ImageFilterView_altSrc = 24113;
        public static final int ImageFilterView_blendSrc = 24114;
        public static final int ImageFilterView_brightness = 24115;
        public static final int ImageFilterView_contrast = 24116;
        public static final int ImageFilterView_crossfade = 24117;
        public static final int ImageFilterView_imagePanX = 24118;
        public static final int ImageFilterView_imagePanY = 24119;
        public static final int ImageFilterView_imageRotate = 24120;
        public static final int ImageFilterView_imageZoom = 24121;
        public static final int ImageFilterView_overlay = 24122;
        public static final int ImageFilterView_round = 24123;
        public static final int ImageFilterView_roundPercent = 24124;
        public static final int ImageFilterView_saturation = 24125;
        public static final int ImageFilterView_warmth = 24126;

        public static final int IndicatorView_IndicatorSwitchAnimation = 24127;
        public static final int IndicatorView_dotClickEnable = 24128;
        public static final int IndicatorView_dotColor = 24129;
        public static final int IndicatorView_dotNum = 24130;
        public static final int IndicatorView_dotSize = 24131;
        public static final int IndicatorView_duration = 24132;
        public static final int IndicatorView_indicatorColor = 24133;
        public static final int IndicatorView_indicatorDragEnable = 24134;
        public static final int IndicatorView_indicatorOrientation = 24135;
        public static final int IndicatorView_indicatorPos = 24136;
        public static final int IndicatorView_indicatorSize = 24137;
        /**
         * This is a different value from EasyNavigationBar_Easy_lineColor (23950). The shared
         * suffix does not make the two interchangeable.
         */
        public static final int IndicatorView_lineColor = 24138;
        public static final int IndicatorView_lineLength = 24139;
        public static final int IndicatorView_lineVisible = 24140;
        public static final int IndicatorView_lineWidth = 24141;
        public static final int IndicatorView_touchEnable = 24142;

        public static final int Insets_paddingBottomSystemWindowInsets = 24143;
        public static final int Insets_paddingLeftSystemWindowInsets = 24144;
        public static final int Insets_paddingRightSystemWindowInsets = 24145;

        public static final int KeyAttribute_android_alpha = 24146;

        /**
         * The android-prefixed values of KeyAttribute cover 24146 to 24157, but not in listed
         * order. alpha is 24146, the pivots 24147–24148, translationX/Y 24149–24150, scale
         * 24151–24152, rotations 24153–24155, translationZ 24156, and elevation comes last at
         * 24157. The remaining KeyAttribute entries start again in listed order at 24158.
         */
        public static final int KeyAttribute_android_elevation = 24157;

        public static final int KeyAttribute_android_rotation = 24153;
        public static final int KeyAttribute_android_rotationX = 24154;
        public static final int KeyAttribute_android_rotationY = 24155;
        public static final int KeyAttribute_android_scaleX = 24151;
        public static final int KeyAttribute_android_scaleY = 24152;
        public static final int KeyAttribute_android_transformPivotX = 24147;
        public static final int KeyAttribute_android_transformPivotY = 24148;
        public static final int KeyAttribute_android_translationX = 24149;
        public static final int KeyAttribute_android_translationY = 24150;
        public static final int KeyAttribute_android_translationZ = 24156;
        public static final int KeyAttribute_curveFit = 24158;
        public static final int KeyAttribute_framePosition = 24159;
        public static final int KeyAttribute_motionProgress = 24160;
        public static final int KeyAttribute_motionTarget = 24161;
        public static final int KeyAttribute_transformPivotTarget = 24162;
        public static final int KeyAttribute_transitionEasing = 24163;
        public static final int KeyAttribute_transitionPathRotate = 24164;

        public static final int KeyCycle_android_alpha = 24165;

        /**
         * Like KeyAttribute, the android-prefixed KeyCycle values are numbered apart from their
         * listed order. alpha is 24165, translations 24166–24167, scale 24168–24169, rotations
         * 24170–24172, translationZ 24173 and elevation 24174. The rest of KeyCycle follows from
         * 24175 to 24185.
         */
        public static final int KeyCycle_android_elevation = 24174;

        public static final int KeyCycle_android_rotation = 24170;
        public static final int KeyCycle_android_rotationX = 24171;
        public static final int KeyCycle_android_rotationY = 24172;
        public static final int KeyCycle_android_scaleX = 24168;
        public static final int KeyCycle_android_scaleY = 24169;
        public static final int KeyCycle_android_translationX = 24166;
        public static final int KeyCycle_android_translationY = 24167;
        public static final int KeyCycle_android_translationZ = 24173;
        public static final int KeyCycle_curveFit = 24175;
        public static final int KeyCycle_framePosition = 24176;
        public static final int KeyCycle_motionProgress = 24177;
        public static final int KeyCycle_motionTarget = 24178;
        public static final int KeyCycle_transitionEasing = 24179;
        public static final int KeyCycle_transitionPathRotate = 24180;
        public static final int KeyCycle_waveOffset = 24181;
        public static final int KeyCycle_wavePeriod = 24182;
        public static final int KeyCycle_wavePhase = 24183;
        public static final int KeyCycle_waveShape = 24184;
        public static final int KeyCycle_waveVariesBy = 24185;

        public static final int KeyPosition_curveFit = 24186;
        public static final int KeyPosition_drawPath = 24187;
        public static final int KeyPosition_framePosition = 24188;
        public static final int KeyPosition_keyPositionType = 24189;
        public static final int KeyPosition_motionTarget = 24190;
        public static final int KeyPosition_pathMotionArc = 24191;
        public static final int KeyPosition_percentHeight = 24192;
        public static final int KeyPosition_percentWidth = 24193;
        public static final int KeyPosition_percentX = 24194;
        public static final int KeyPosition_percentY = 24195;
        public static final int KeyPosition_sizePercent = 24196;
        public static final int KeyPosition_transitionEasing = 24197;

        public static final int KeyTimeCycle_android_alpha = 24198;

        /**
         * This group repeats the KeyCycle pattern, shifted by 33. alpha is 24198, translations
         * 24199–24200, scale 24201–24202, rotations 24203–24205, translationZ 24206 and elevation
         * 24207. The three entries after it run 24208 to 24210.
         */
        public static final int KeyTimeCycle_android_elevation = 24207;

        public static final int KeyTimeCycle_android_rotation = 24203;
        public static final int KeyTimeCycle_android_rotationX = 24204;
        public static final int KeyTimeCycle_android_rotationY = 24205;
        public static final int KeyTimeCycle_android_scaleX = 24201;
        public static final int KeyTimeCycle_android_scaleY = 24202;
        public static final int KeyTimeCycle_android_translationX = 24199;
        public static final int KeyTimeCycle_android_translationY = 24200;
        public static final int KeyTimeCycle_android_translationZ = 24206;
        public static final int KeyTimeCycle_curveFit = 24208;
        public static final int KeyTimeCycle_framePosition = 24209;
        /**
         * This is the highest value in the class, 24210. Together with the lowest value, 23865, it
         * bounds every number held here.
         */
        public static final int KeyTimeCycle_motionProgress = 24210;
    /**
     * This is the lowest value in the class. The KeyTimeCycle group runs 0x5e93 to 0x5e9a, eight
     * constants whose listing order matches their numeric order.
     */
    public static final int KeyTimeCycle_motionTarget = 0x00005e93;
    public static final int KeyTimeCycle_transitionEasing = 0x00005e94;
    public static final int KeyTimeCycle_transitionPathRotate = 0x00005e95;
    public static final int KeyTimeCycle_waveDecay = 0x00005e96;
    public static final int KeyTimeCycle_waveOffset = 0x00005e97;
    public static final int KeyTimeCycle_wavePeriod = 0x00005e98;
    public static final int KeyTimeCycle_wavePhase = 0x00005e99;
    public static final int KeyTimeCycle_waveShape = 0x00005e9a;
    /**
     * The KeyTrigger group starts right after KeyTimeCycle and runs 0x5e9b to 0x5ea7, thirteen
     * constants. Here too the listing order and the numeric order agree.
     */
    public static final int KeyTrigger_framePosition = 0x00005e9b;
    public static final int KeyTrigger_motionTarget = 0x00005e9c;
    public static final int KeyTrigger_motion_postLayoutCollision = 0x00005e9d;
    public static final int KeyTrigger_motion_triggerOnCollision = 0x00005e9e;
    public static final int KeyTrigger_onCross = 0x00005e9f;
    public static final int KeyTrigger_onNegativeCross = 0x00005ea0;
    public static final int KeyTrigger_onPositiveCross = 0x00005ea1;
    public static final int KeyTrigger_triggerId = 0x00005ea2;
    public static final int KeyTrigger_triggerReceiver = 0x00005ea3;
    public static final int KeyTrigger_triggerSlack = 0x00005ea4;
    public static final int KeyTrigger_viewTransitionOnCross = 0x00005ea5;
    public static final int KeyTrigger_viewTransitionOnNegativeCross = 0x00005ea6;
    public static final int KeyTrigger_viewTransitionOnPositiveCross = 0x00005ea7;
    /**
     * In the Layout group the listing is alphabetical but the numbering is not. Code that needs
     * these in numeric order must sort by value, not rely on position in this file. For example,
     * height is 0x5eaa while width is 0x5ea9, and marginEnd is 0x5eb0 while marginLeft is 0x5eab.
     * The group spans 0x5ea8 to 0x5ef3, a difference of 0x4b = 75, which matches its 76 constants
     * with no repeats.
     */
    public static final int Layout_android_layout_height = 0x00005eaa;
    public static final int Layout_android_layout_marginBottom = 0x00005eae;
    public static final int Layout_android_layout_marginEnd = 0x00005eb0;
    public static final int Layout_android_layout_marginLeft = 0x00005eab;
    public static final int Layout_android_layout_marginRight = 0x00005ead;
    public static final int Layout_android_layout_marginStart = 0x00005eaf;
    public static final int Layout_android_layout_marginTop = 0x00005eac;
    public static final int Layout_android_layout_width = 0x00005ea9;
    /**
     * This is the lowest value in the Layout group even though it is listed after the margins. The
     * android_ entries take 0x5ea8 to 0x5eb0, and every other Layout entry comes after them.
     */
    public static final int Layout_android_orientation = 0x00005ea8;
    public static final int Layout_barrierAllowsGoneWidgets = 0x00005eb1;
    public static final int Layout_barrierDirection = 0x00005eb2;
    public static final int Layout_barrierMargin = 0x00005eb3;
    public static final int Layout_chainUseRtl = 0x00005eb4;
    public static final int Layout_constraint_referenced_ids = 0x00005eb5;
    public static final int Layout_constraint_referenced_tags = 0x00005eb6;
    public static final int Layout_guidelineUseRtl = 0x00005eb7;
    public static final int Layout_layout_constrainedHeight = 0x00005eb8;
    public static final int Layout_layout_constrainedWidth = 0x00005eb9;
    public static final int Layout_layout_constraintBaseline_creator = 0x00005eba;
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x00005ebb;
    public static final int Layout_layout_constraintBaseline_toBottomOf = 0x00005ebc;
    public static final int Layout_layout_constraintBaseline_toTopOf = 0x00005ebd;
    public static final int Layout_layout_constraintBottom_creator = 0x00005ebe;
    public static final int Layout_layout_constraintBottom_toBottomOf = 0x00005ebf;
    public static final int Layout_layout_constraintBottom_toTopOf = 0x00005ec0;
    public static final int Layout_layout_constraintCircle = 0x00005ec1;
    public static final int Layout_layout_constraintCircleAngle = 0x00005ec2;
    public static final int Layout_layout_constraintCircleRadius = 0x00005ec3;
    public static final int Layout_layout_constraintDimensionRatio = 0x00005ec4;
    public static final int Layout_layout_constraintEnd_toEndOf = 0x00005ec5;
    public static final int Layout_layout_constraintEnd_toStartOf = 0x00005ec6;
    public static final int Layout_layout_constraintGuide_begin = 0x00005ec7;
    public static final int Layout_layout_constraintGuide_end = 0x00005ec8;
    public static final int Layout_layout_constraintGuide_percent = 0x00005ec9;
    public static final int Layout_layout_constraintHeight = 0x00005eca;
    public static final int Layout_layout_constraintHeight_default = 0x00005ecb;
    public static final int Layout_layout_constraintHeight_max = 0x00005ecc;
    public static final int Layout_layout_constraintHeight_min = 0x00005ecd;
    public static final int Layout_layout_constraintHeight_percent = 0x00005ece;
    public static final int Layout_layout_constraintHorizontal_bias = 0x00005ecf;
    public static final int Layout_layout_constraintHorizontal_chainStyle = 0x00005ed0;
    public static final int Layout_layout_constraintHorizontal_weight = 0x00005ed1;
    public static final int Layout_layout_constraintLeft_creator = 0x00005ed2;
    public static final int Layout_layout_constraintLeft_toLeftOf = 0x00005ed3;
    public static final int Layout_layout_constraintLeft_toRightOf = 0x00005ed4;
    public static final int Layout_layout_constraintRight_creator = 0x00005ed5;
    public static final int Layout_layout_constraintRight_toLeftOf = 0x00005ed6;
    public static final int Layout_layout_constraintRight_toRightOf = 0x00005ed7;
    public static final int Layout_layout_constraintStart_toEndOf = 0x00005ed8;
    public static final int Layout_layout_constraintStart_toStartOf = 0x00005ed9;
    public static final int Layout_layout_constraintTop_creator = 0x00005eda;
    public static final int Layout_layout_constraintTop_toBottomOf = 0x00005edb;
    public static final int Layout_layout_constraintTop_toTopOf = 0x00005edc;
    public static final int Layout_layout_constraintVertical_bias = 0x00005edd;
    public static final int Layout_layout_constraintVertical_chainStyle = 0x00005ede;
    public static final int Layout_layout_constraintVertical_weight = 0x00005edf;
    public static final int Layout_layout_constraintWidth = 0x00005ee0;
    public static final int Layout_layout_constraintWidth_default = 0x00005ee1;
    public static final int Layout_layout_constraintWidth_max = 0x00005ee2;
    public static final int Layout_layout_constraintWidth_min = 0x00005ee3;
    public static final int Layout_layout_constraintWidth_percent = 0x00005ee4;
    public static final int Layout_layout_editor_absoluteX = 0x00005ee5;
    public static final int Layout_layout_editor_absoluteY = 0x00005ee6;
    public static final int Layout_layout_goneMarginBaseline = 0x00005ee7;
    public static final int Layout_layout_goneMarginBottom = 0x00005ee8;
    public static final int Layout_layout_goneMarginEnd = 0x00005ee9;
    public static final int Layout_layout_goneMarginLeft = 0x00005eea;
    public static final int Layout_layout_goneMarginRight = 0x00005eeb;
    public static final int Layout_layout_goneMarginStart = 0x00005eec;
    public static final int Layout_layout_goneMarginTop = 0x00005eed;
    public static final int Layout_layout_marginBaseline = 0x00005eee;
    public static final int Layout_layout_wrapBehaviorInParent = 0x00005eef;
    public static final int Layout_maxHeight = 0x00005ef0;
    public static final int Layout_maxWidth = 0x00005ef1;
    public static final int Layout_minHeight = 0x00005ef2;
    public static final int Layout_minWidth = 0x00005ef3;
    public static final int LightHsvView_hsv_center_image = 0x00005ef4;
    public static final int LightHsvView_hsv_circle_stroke_width = 0x00005ef5;
    public static final int LightHsvView_hsv_enable_small_circle_color = 0x00005ef6;
    public static final int LightHsvView_hsv_enable_switch = 0x00005ef7;
    public static final int LightHsvView_hsv_small_circle_radius = 0x00005ef8;
    /**
     * The LinearLayoutCompat_Layout_ constants (0x5f02 to 0x5f05) are listed before the plain
     * LinearLayoutCompat_ ones but numbered after them (0x5ef9 to 0x5f01). The two prefixes form
     * separate ranges. Layout_android_layout_height (0x5eaa) and
     * LinearLayoutCompat_Layout_android_layout_height (0x5f04) are different values, so one cannot
     * stand in for the other.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00005f02;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00005f04;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x00005f05;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00005f03;
    /**
     * Within LinearLayoutCompat_, android_gravity (0x5ef9) is the lowest value even though it is
     * listed third. showDividers (0x5f01) is the highest.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 0x00005efb;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00005efc;
    public static final int LinearLayoutCompat_android_gravity = 0x00005ef9;
    public static final int LinearLayoutCompat_android_orientation = 0x00005efa;
    public static final int LinearLayoutCompat_android_weightSum = 0x00005efd;
    public static final int LinearLayoutCompat_divider = 0x00005efe;
    public static final int LinearLayoutCompat_dividerPadding = 0x00005eff;
    public static final int LinearLayoutCompat_measureWithLargestChild = 0x00005f00;
    public static final int LinearLayoutCompat_showDividers = 0x00005f01;
    public static final int LinearProgressIndicator_indeterminateAnimationType = 0x00005f06;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x00005f07;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x00005f08;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x00005f09;
    public static final int LoadingImageView_circleCrop = 0x00005f0a;
    public static final int LoadingImageView_imageAspectRatio = 0x00005f0b;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0x00005f0c;
    public static final int LockSwitchProgressBar_animationDuration = 0x00005f0d;
    public static final int LockSwitchProgressBar_circleColor = 0x00005f0e;
    public static final int LockSwitchProgressBar_circleThickness = 0x00005f0f;
    public static final int LockSwitchProgressBar_innerMargin = 0x00005f10;
    public static final int LockSwitchProgressBar_lock_close_bg = 0x00005f11;
    public static final int LockSwitchProgressBar_lock_open_bg = 0x00005f12;
    public static final int LockSwitchProgressBar_lock_press_tip = 0x00005f13;
    public static final int LockSwitchProgressBar_lock_status_bg = 0x00005f14;
    public static final int LockSwitchProgressBar_maxProgress = 0x00005f15;
    public static final int LockSwitchProgressBar_progressArgbColor = 0x00005f16;
    public static final int LockSwitchProgressBar_progressCircleColor = 0x00005f17;
    public static final int LockSwitchProgressBar_progressEndColor = 0x00005f18;
    public static final int LockSwitchProgressBar_progressStartColor = 0x00005f19;
    public static final int LockSwitchProgressBar_smallCircleColor = 0x00005f1a;
    public static final int LockSwitchProgressBar_smallCircleEnable = 0x00005f1b;
    public static final int LockSwitchProgressBar_switch_mode = 0x00005f1c;
    /**
     * The MapAttrs group holds 27 constants from 0x5f1d to 0x5f37, and 0x5f37 - 0x5f1d = 0x1a =
     * 26. Its listing order matches its numeric order.
     */
    public static final int MapAttrs_ambientEnabled = 0x00005f1d;
    public static final int MapAttrs_backgroundColor = 0x00005f1e;
    public static final int MapAttrs_cameraBearing = 0x00005f1f;
    public static final int MapAttrs_cameraMaxZoomPreference = 0x00005f20;
    public static final int MapAttrs_cameraMinZoomPreference = 0x00005f21;
    public static final int MapAttrs_cameraTargetLat = 0x00005f22;
    public static final int MapAttrs_cameraTargetLng = 0x00005f23;
    public static final int MapAttrs_cameraTilt = 0x00005f24;
    public static final int MapAttrs_cameraZoom = 0x00005f25;
    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 0x00005f26;
    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 0x00005f27;
    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 0x00005f28;
    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 0x00005f29;
    public static final int MapAttrs_liteMode = 0x00005f2a;
    public static final int MapAttrs_mapColorScheme = 0x00005f2b;
    public static final int MapAttrs_mapId = 0x00005f2c;
    public static final int MapAttrs_mapType = 0x00005f2d;
    public static final int MapAttrs_uiCompass = 0x00005f2e;
    public static final int MapAttrs_uiMapToolbar = 0x00005f2f;
    public static final int MapAttrs_uiRotateGestures = 0x00005f30;
    public static final int MapAttrs_uiScrollGestures = 0x00005f31;
    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 0x00005f32;
    public static final int MapAttrs_uiTiltGestures = 0x00005f33;
    public static final int MapAttrs_uiZoomControls = 0x00005f34;
    public static final int MapAttrs_uiZoomGestures = 0x00005f35;
    public static final int MapAttrs_useViewLifecycle = 0x00005f36;
    public static final int MapAttrs_zOrderOnTop = 0x00005f37;
    /**
     * MaterialAlertDialogTheme is listed before MaterialAlertDialog but numbered after it, 0x5f3c
     * to 0x5f40 against 0x5f38 to 0x5f3b. The two prefixes are distinct groups.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x00005f3c;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x00005f3d;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x00005f3e;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x00005f3f;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x00005f40;
    /**
     * These four inset constants are the lowest values of the two MaterialAlertDialog groups.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 0x00005f38;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 0x00005f39;
    public static final int MaterialAlertDialog_backgroundInsetStart = 0x00005f3a;
    public static final int MaterialAlertDialog_backgroundInsetTop = 0x00005f3b;
    public static final int MaterialAutoCompleteTextView_android_inputType = 0x00005f41;
    public static final int MaterialButtonToggleGroup_checkedButton = 0x00005f57;
    public static final int MaterialButtonToggleGroup_selectionRequired = 0x00005f58;
    public static final int MaterialButtonToggleGroup_singleSelection = 0x00005f59;
    /**
     * The MaterialButton android_ entries occupy 0x5f42 to 0x5f47, ahead of the other
     * MaterialButton entries. The listing does not follow that order: android_checkable (0x5f47)
     * is listed second, but insetLeft, insetRight, insetTop and insetBottom (0x5f43 to 0x5f46) all
     * come before it numerically. MaterialButtonToggleGroup continues at 0x5f57 and shares no
     * value with MaterialButton.
     */
    public static final int MaterialButton_android_background = 0x00005f42;
    public static final int MaterialButton_android_checkable = 0x00005f47;
    public static final int MaterialButton_android_insetBottom = 0x00005f46;
    public static final int MaterialButton_android_insetLeft = 0x00005f43;
    public static final int MaterialButton_android_insetRight = 0x00005f44;
    public static final int MaterialButton_android_insetTop = 0x00005f45;
    public static final int MaterialButton_backgroundTint = 0x00005f48;
    public static final int MaterialButton_backgroundTintMode = 0x00005f49;
    public static final int MaterialButton_cornerRadius = 0x00005f4a;
    public static final int MaterialButton_elevation = 0x00005f4b;
    public static final int MaterialButton_icon = 0x00005f4c;
    public static final int MaterialButton_iconGravity = 0x00005f4d;
    public static final int MaterialButton_iconPadding = 0x00005f4e;
    public static final int MaterialButton_iconSize = 0x00005f4f;
    public static final int MaterialButton_iconTint = 0x00005f50;
    public static final int MaterialButton_iconTintMode = 0x00005f51;
    public static final int MaterialButton_rippleColor = 0x00005f52;
    public static final int MaterialButton_shapeAppearance = 0x00005f53;
    public static final int MaterialButton_shapeAppearanceOverlay = 0x00005f54;
    public static final int MaterialButton_strokeColor = 0x00005f55;
    public static final int MaterialButton_strokeWidth = 0x00005f56;
    /**
     * The MaterialCalendarItem group (0x5f64 to 0x5f6d) is listed before MaterialCalendar but
     * numbered after it (0x5f5a to 0x5f63). Its inset names match the MaterialButton ones but
     * carry different values.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 0x00005f67;
    public static final int MaterialCalendarItem_android_insetLeft = 0x00005f64;
    public static final int MaterialCalendarItem_android_insetRight = 0x00005f65;
    public static final int MaterialCalendarItem_android_insetTop = 0x00005f66;
    public static final int MaterialCalendarItem_itemFillColor = 0x00005f68;
    public static final int MaterialCalendarItem_itemShapeAppearance = 0x00005f69;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x00005f6a;
    public static final int MaterialCalendarItem_itemStrokeColor = 0x00005f6b;
    public static final int MaterialCalendarItem_itemStrokeWidth = 0x00005f6c;
    public static final int MaterialCalendarItem_itemTextColor = 0x00005f6d;
    public static final int MaterialCalendar_android_windowFullscreen = 0x00005f5a;
    public static final int MaterialCalendar_dayInvalidStyle = 0x00005f5b;
    public static final int MaterialCalendar_daySelectedStyle = 0x00005f5c;
    public static final int MaterialCalendar_dayStyle = 0x00005f5d;
    public static final int MaterialCalendar_dayTodayStyle = 0x00005f5e;
    public static final int MaterialCalendar_nestedScrollable = 0x00005f5f;
    public static final int MaterialCalendar_rangeFillColor = 0x00005f60;
    public static final int MaterialCalendar_yearSelectedStyle = 0x00005f61;
    public static final int MaterialCalendar_yearStyle = 0x00005f62;
    public static final int MaterialCalendar_yearTodayStyle = 0x00005f63;
    /**
     * The MaterialCardView rippleColor, shapeAppearance, strokeColor and strokeWidth share
     * attribute names with MaterialButton but have their own values. A MaterialButton constant
     * must not be used to read a MaterialCardView attribute.
     */
    public static final int MaterialCardView_android_checkable = 0x00005f6e;
    public static final int MaterialCardView_cardForegroundColor = 0x00005f6f;
    public static final int MaterialCardView_checkedIcon = 0x00005f70;
    public static final int MaterialCardView_checkedIconMargin = 0x00005f71;
    public static final int MaterialCardView_checkedIconSize = 0x00005f72;
    public static final int MaterialCardView_checkedIconTint = 0x00005f73;
    public static final int MaterialCardView_rippleColor = 0x00005f74;
    public static final int MaterialCardView_shapeAppearance = 0x00005f75;
    public static final int MaterialCardView_shapeAppearanceOverlay = 0x00005f76;
    public static final int MaterialCardView_state_dragged = 0x00005f77;
    public static final int MaterialCardView_strokeColor = 0x00005f78;
    public static final int MaterialCardView_strokeWidth = 0x00005f79;
    public static final int MaterialCheckBox_buttonTint = 0x00005f7a;
    public static final int MaterialCheckBox_useMaterialThemeColors = 0x00005f7b;
    public static final int MaterialHeader_mhPrimaryColor = 0x00005f7c;
    public static final int MaterialHeader_mhScrollableWhenRefreshing = 0x00005f7d;
    public static final int MaterialHeader_mhShadowColor = 0x00005f7e;
    public static final int MaterialHeader_mhShadowRadius = 0x00005f7f;
    public static final int MaterialHeader_mhShowBezierWave = 0x00005f80;
    /**
     * Each srl constant has an mh twin with a different value, always offset by 5. For example,
     * srlPrimaryColor 0x5f81 - mhPrimaryColor 0x5f7c = 5, and srlShowBezierWave 0x5f85 -
     * mhShowBezierWave 0x5f80 = 5. Reading one of the pair never yields the other.
     */
    public static final int MaterialHeader_srlPrimaryColor = 0x00005f81;
    public static final int MaterialHeader_srlScrollableWhenRefreshing = 0x00005f82;
    public static final int MaterialHeader_srlShadowColor = 0x00005f83;
    public static final int MaterialHeader_srlShadowRadius = 0x00005f84;
    public static final int MaterialHeader_srlShowBezierWave = 0x00005f85;
    public static final int MaterialRadioButton_buttonTint = 0x00005f86;
    public static final int MaterialRadioButton_useMaterialThemeColors = 0x00005f87;
    public static final int MaterialShape_shapeAppearance = 0x00005f88;
    public static final int MaterialShape_shapeAppearanceOverlay = 0x00005f89;
    /**
     * MaterialTextAppearance has both android_lineHeight (0x5f8b) and lineHeight (0x5f8c) as
     * separate values, and code that accepts either must check both.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 0x00005f8a;
    public static final int MaterialTextAppearance_android_lineHeight = 0x00005f8b;
    public static final int MaterialTextAppearance_lineHeight = 0x00005f8c;
    /**
     * In MaterialTextView, android_textAppearance (0x5f8d) is the lowest value even though it is
     * listed second. android_lineHeight (0x5f8e) and lineHeight (0x5f8f) remain two distinct
     * values, as in MaterialTextAppearance.
     */
    public static final int MaterialTextView_android_lineHeight = 0x00005f8e;
    public static final int MaterialTextView_android_textAppearance = 0x00005f8d;
    public static final int MaterialTextView_lineHeight = 0x00005f8f;
    public static final int MaterialTimePicker_clockIcon = 0x00005f90;
    public static final int MaterialTimePicker_keyboardIcon = 0x00005f91;
    public static final int MaterialToolbar_navigationIconTint = 0x00005f92;
    public static final int MaxLimitRecyclerView_limit_maxHeight = 0x00005f93;
    public static final int MaxLimitRecyclerView_limit_maxWidth = 0x00005f94;
    /**
     * In MenuGroup, android_checkableBehavior is listed first but has the highest value in the
     * group, 0x5f9a. android_enabled (0x5f95) has the lowest.
     */
    public static final int MenuGroup_android_checkableBehavior = 0x00005f9a;
    public static final int MenuGroup_android_enabled = 0x00005f95;
    public static final int MenuGroup_android_id = 0x00005f96;
    public static final int MenuGroup_android_menuCategory = 0x00005f98;
    public static final int MenuGroup_android_orderInCategory = 0x00005f99;
    public static final int MenuGroup_android_visible = 0x00005f97;
    /**
     * In MenuItem, the android_ entries occupy 0x5f9b to 0x5fa7, with android_icon lowest. The
     * non-android entries follow from actionLayout at 0x5fa8 to tooltipText at 0x5fb1, in listing
     * order.
     */
    public static final int MenuItem_actionLayout = 0x00005fa8;
    public static final int MenuItem_actionProviderClass = 0x00005fa9;
    public static final int MenuItem_actionViewClass = 0x00005faa;
    public static final int MenuItem_alphabeticModifiers = 0x00005fab;
    public static final int MenuItem_android_alphabeticShortcut = 0x00005fa4;
    public static final int MenuItem_android_checkable = 0x00005fa6;
    public static final int MenuItem_android_checked = 0x00005f9e;
    public static final int MenuItem_android_enabled = 0x00005f9c;
    public static final int MenuItem_android_icon = 0x00005f9b;
    public static final int MenuItem_android_id = 0x00005f9d;
    public static final int MenuItem_android_menuCategory = 0x00005fa0;
    public static final int MenuItem_android_numericShortcut = 0x00005fa5;
    public static final int MenuItem_android_onClick = 0x00005fa7;
    public static final int MenuItem_android_orderInCategory = 0x00005fa1;
    public static final int MenuItem_android_title = 0x00005fa2;
    public static final int MenuItem_android_titleCondensed = 0x00005fa3;
    public static final int MenuItem_android_visible = 0x00005f9f;
    public static final int MenuItem_contentDescription = 0x00005fac;
    public static final int MenuItem_iconTint = 0x00005fad;
    public static final int MenuItem_iconTintMode = 0x00005fae;
    public static final int MenuItem_numericModifiers = 0x00005faf;
    public static final int MenuItem_showAsAction = 0x00005fb0;
    public static final int MenuItem_tooltipText = 0x00005fb1;
    /**
     * In MenuView, android_windowAnimationStyle (0x5fb2) is the lowest value and
     * android_headerBackground (0x5fb6) sits in the middle, despite the alphabetical listing.
     */
    public static final int MenuView_android_headerBackground = 0x00005fb6;
    public static final int MenuView_android_horizontalDivider = 0x00005fb4;
    public static final int MenuView_android_itemBackground = 0x00005fb7;
    public static final int MenuView_android_itemIconDisabledAlpha = 0x00005fb8;
    public static final int MenuView_android_itemTextAppearance = 0x00005fb3;
    public static final int MenuView_android_verticalDivider = 0x00005fb5;
    public static final int MenuView_android_windowAnimationStyle = 0x00005fb2;
    public static final int MenuView_preserveIconSpacing = 0x00005fb9;
    public static final int MenuView_subMenuArrow = 0x00005fba;
    public static final int MockView_mock_diagonalsColor = 0x00005fbb;
    public static final int MockView_mock_label = 0x00005fbc;
    public static final int MockView_mock_labelBackgroundColor = 0x00005fbd;
    public static final int MockView_mock_labelColor = 0x00005fbe;
    public static final int MockView_mock_showDiagonals = 0x00005fbf;
    public static final int MockView_mock_showLabel = 0x00005fc0;
    /**
     * The MoneySelectRuleView msrv_ entries run 0x5fc1 to 0x5fd0 and the zjun_ entries 0x5fd1 to
     * 0x5fd4. Both prefixes belong to this one group.
     */
    public static final int MoneySelectRuleView_msrv_balanceGap = 0x00005fc1;
    public static final int MoneySelectRuleView_msrv_balanceText = 0x00005fc2;
    public static final int MoneySelectRuleView_msrv_balanceTextSize = 0x00005fc3;
    public static final int MoneySelectRuleView_msrv_balanceValue = 0x00005fc4;
    public static final int MoneySelectRuleView_msrv_currentValue = 0x00005fc5;
    public static final int MoneySelectRuleView_msrv_gradationHeight = 0x00005fc6;
    public static final int MoneySelectRuleView_msrv_gradationLongLen = 0x00005fc7;
    public static final int MoneySelectRuleView_msrv_gradationLongWidth = 0x00005fc8;
    public static final int MoneySelectRuleView_msrv_gradationShortLen = 0x00005fc9;
    public static final int MoneySelectRuleView_msrv_gradationShortWidth = 0x00005fca;
    public static final int MoneySelectRuleView_msrv_gradationTextSize = 0x00005fcb;
    public static final int MoneySelectRuleView_msrv_gradationValueGap = 0x00005fcc;
    public static final int MoneySelectRuleView_msrv_maxValue = 0x00005fcd;
    public static final int MoneySelectRuleView_msrv_unitGap = 0x00005fce;
    public static final int MoneySelectRuleView_msrv_valuePerCount = 0x00005fcf;
    public static final int MoneySelectRuleView_msrv_valueUnit = 0x00005fd0;
    public static final int MoneySelectRuleView_zjun_bgColor = 0x00005fd1;
    public static final int MoneySelectRuleView_zjun_gradationColor = 0x00005fd2;
    public static final int MoneySelectRuleView_zjun_indicatorLineColor = 0x00005fd3;
    public static final int MoneySelectRuleView_zjun_textColor = 0x00005fd4;
    /**
     * Values are not contiguous across groups. MoneySelectRuleView ends at 0x5fd4 and MotionEffect
     * starts at 0x5fdf, so a group's range cannot be found from the previous group's end.
     */
    public static final int MotionEffect_motionEffect_alpha = 0x00005fdf;
    public static final int MotionEffect_motionEffect_end = 0x00005fe0;
    public static final int MotionEffect_motionEffect_move = 0x00005fe1;
    public static final int MotionEffect_motionEffect_start = 0x00005fe2;
    public static final int MotionEffect_motionEffect_strict = 0x00005fe3;
    public static final int MotionEffect_motionEffect_translationX = 0x00005fe4;
    public static final int MotionEffect_motionEffect_translationY = 0x00005fe5;
    public static final int MotionEffect_motionEffect_viewTransition = 0x00005fe6;
    public static final int MotionHelper_onHide = 0x00005fe7;
    public static final int MotionHelper_onShow = 0x00005fe8;
    /**
     * In MotionLabel, the android_ entries take 0x5fe9 to 0x5ff1, with android_textSize lowest.
     * They are listed in an order unrelated to their values. The group spans 0x5ff4 - 0x5fe9 = 11,
     * which matches its twelve constants.
     */
    public static final int MotionLabel_android_autoSizeTextType = 0x00005ff1;
    public static final int MotionLabel_android_fontFamily = 0x00005ff0;
    public static final int MotionLabel_android_gravity = 0x00005fed;
    public static final int MotionLabel_android_shadowRadius = 0x00005fef;
    public static final int MotionLabel_android_text = 0x00005fee;
    public static final int MotionLabel_android_textColor = 0x00005fec;
    public static final int MotionLabel_android_textSize = 0x00005fe9;
    public static final int MotionLabel_android_textStyle = 0x00005feb;
    public static final int MotionLabel_android_typeface = 0x00005fea;
    public static final int MotionLabel_borderRound = 0x00005ff2;
    public static final int MotionLabel_borderRoundPercent = 0x00005ff3;
    /**
     * This is the highest value in the class.
     */
    public static final int MotionLabel_scaleFromTextSize = 0x00005ff4;
    /**
     * SimpleDraweeView takes 24902 to 24931, which is 30 entries in alphabetical order. The next
     * group starts right after, at 24932.
     */
    public static final int SimpleDraweeView_actualImageResource = 24902;

    public static final int SimpleDraweeView_actualImageUri = 24903;

    public static final int SimpleDraweeView_backgroundImage = 24904;

    public static final int SimpleDraweeView_fadeDuration = 24905;

    public static final int SimpleDraweeView_failureImage = 24906;

    public static final int SimpleDraweeView_failureImageScaleType = 24907;

    public static final int SimpleDraweeView_overlayImage = 24908;

    public static final int SimpleDraweeView_placeholderImage = 24909;

    public static final int SimpleDraweeView_placeholderImageScaleType = 24910;

    public static final int SimpleDraweeView_pressedStateOverlayImage = 24911;

    public static final int SimpleDraweeView_progressBarAutoRotateInterval = 24912;

    public static final int SimpleDraweeView_progressBarImage = 24913;

    public static final int SimpleDraweeView_progressBarImageScaleType = 24914;

    public static final int SimpleDraweeView_retryImage = 24915;

    public static final int SimpleDraweeView_retryImageScaleType = 24916;

    public static final int SimpleDraweeView_roundAsCircle = 24917;

    public static final int SimpleDraweeView_roundBottomEnd = 24918;

    public static final int SimpleDraweeView_roundBottomLeft = 24919;

    public static final int SimpleDraweeView_roundBottomRight = 24920;

    public static final int SimpleDraweeView_roundBottomStart = 24921;

    public static final int SimpleDraweeView_roundTopEnd = 24922;

    public static final int SimpleDraweeView_roundTopLeft = 24923;

    public static final int SimpleDraweeView_roundTopRight = 24924;

    public static final int SimpleDraweeView_roundTopStart = 24925;

    public static final int SimpleDraweeView_roundWithOverlayColor = 24926;

    public static final int SimpleDraweeView_roundedCornerRadius = 24927;

    public static final int SimpleDraweeView_roundingBorderColor = 24928;

    public static final int SimpleDraweeView_roundingBorderPadding = 24929;

    public static final int SimpleDraweeView_roundingBorderWidth = 24930;

    public static final int SimpleDraweeView_viewAspectRatio = 24931;

    /**
     * Slider uses 24932 to 24953, which is 22 entries: five android_ entries, then seventeen of
     * its own. In every group in this block, the android_ entries take the lowest numbers and the
     * group's own names follow.
     */
    public static final int Slider_android_enabled = 24932;

    /**
     * stepSize is 24934, which sits after value at 24933, even though it is declared first. Within
     * the Slider android_ entries the numbering is enabled, value, stepSize, valueFrom, valueTo.
     * That is neither declaration order nor alphabetical order.
     */
    public static final int Slider_android_stepSize = 24934;

    public static final int Slider_android_value = 24933;

    public static final int Slider_android_valueFrom = 24935;

    public static final int Slider_android_valueTo = 24936;

    public static final int Slider_haloColor = 24937;

    public static final int Slider_haloRadius = 24938;

    public static final int Slider_labelBehavior = 24939;

    public static final int Slider_labelStyle = 24940;

    public static final int Slider_thumbColor = 24941;

    public static final int Slider_thumbElevation = 24942;

    public static final int Slider_thumbRadius = 24943;

    public static final int Slider_thumbStrokeColor = 24944;

    public static final int Slider_thumbStrokeWidth = 24945;

    public static final int Slider_tickColor = 24946;

    public static final int Slider_tickColorActive = 24947;

    public static final int Slider_tickColorInactive = 24948;

    public static final int Slider_tickVisible = 24949;

    public static final int Slider_trackColor = 24950;

    public static final int Slider_trackColorActive = 24951;

    public static final int Slider_trackColorInactive = 24952;

    public static final int Slider_trackHeight = 24953;

    public static final int SlidingMenu_behindOffset = 24954;

    public static final int SlidingMenu_behindScrollScale = 24955;

    public static final int SlidingMenu_behindWidth = 24956;

    public static final int SlidingMenu_fadeDegree = 24957;

    public static final int SlidingMenu_fadeEnabled = 24958;

    public static final int SlidingMenu_mode = 24959;

    public static final int SlidingMenu_selectorDrawable = 24960;

    public static final int SlidingMenu_selectorEnabled = 24961;

    public static final int SlidingMenu_shadowDrawable = 24962;

    public static final int SlidingMenu_shadowWidth = 24963;

    public static final int SlidingMenu_touchModeAbove = 24964;

    public static final int SlidingMenu_touchModeBehind = 24965;

    public static final int SlidingMenu_viewAbove = 24966;

    public static final int SlidingMenu_viewBehind = 24967;

    /**
     * SmartRefreshLayout takes 24968 to 25004. Its two android_ entries come first, then the
     * srl-prefixed names in alphabetical order.
     */
    public static final int SmartRefreshLayout_android_clipChildren = 24968;

    public static final int SmartRefreshLayout_android_clipToPadding = 24969;

    public static final int SmartRefreshLayout_srlAccentColor = 24970;

    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 24971;

    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 24972;

    public static final int SmartRefreshLayout_srlDragRate = 24973;

    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 24974;

    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 24975;

    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 24976;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 24977;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 24978;

    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 24979;

    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 24980;

    public static final int SmartRefreshLayout_srlEnableLoadMore = 24981;

    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 24982;

    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 24983;

    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 24984;

    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 24985;

    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 24986;

    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 24987;

    public static final int SmartRefreshLayout_srlEnableRefresh = 24988;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 24989;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 24990;

    public static final int SmartRefreshLayout_srlFixedFooterViewId = 24991;

    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 24992;

    public static final int SmartRefreshLayout_srlFooterHeight = 24993;

    public static final int SmartRefreshLayout_srlFooterInsetStart = 24994;

    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 24995;

    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 24996;

    public static final int SmartRefreshLayout_srlFooterTriggerRate = 24997;

    public static final int SmartRefreshLayout_srlHeaderHeight = 24998;

    public static final int SmartRefreshLayout_srlHeaderInsetStart = 24999;

    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 25000;

    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 25001;

    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 25002;

    public static final int SmartRefreshLayout_srlPrimaryColor = 25003;

    public static final int SmartRefreshLayout_srlReboundDuration = 25004;

    /**
     * The nested SmartRefreshLayout_Layout names continue straight on from the outer group's last
     * value, 25004, with 25005 and 25006. Snackbar then starts at 25007.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 25005;

    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 25006;

    public static final int Snackbar_snackbarButtonStyle = 25007;

    public static final int Snackbar_snackbarStyle = 25008;

    public static final int Snackbar_snackbarTextViewStyle = 25009;

    /**
     * SnackbarLayout starts with android_maxWidth at 25010, and its own names run 25011 to 25017.
     * Snackbar's three style entries, just above, are a separate group.
     */
    public static final int SnackbarLayout_android_maxWidth = 25010;

    public static final int SnackbarLayout_actionTextColorAlpha = 25011;

    public static final int SnackbarLayout_animationMode = 25012;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 25013;

    public static final int SnackbarLayout_backgroundTint = 25014;

    public static final int SnackbarLayout_backgroundTintMode = 25015;

    public static final int SnackbarLayout_elevation = 25016;

    public static final int SnackbarLayout_maxActionInlineWidth = 25017;

    public static final int SoundWaveView_wave_color = 25018;

    public static final int SoundWaveView_wave_height = 25019;

    public static final int SoundWaveView_wave_space = 25020;

    public static final int SoundWaveView_wave_width = 25021;

    /**
     * Spinner's android_ entries run 25022 to 25025, with dropDownWidth last even though it sorts
     * before entries. popupTheme follows at 25026.
     */
    public static final int Spinner_android_entries = 25022;

    public static final int Spinner_android_popupBackground = 25023;

    public static final int Spinner_android_prompt = 25024;

    public static final int Spinner_android_dropDownWidth = 25025;

    public static final int Spinner_popupTheme = 25026;

    /**
     * State_android_id is 25027 and Transition_android_id is 25248. Both have the same attribute
     * suffix but different numbers. Each belongs to its own group and cannot be used for the
     * other.
     */
    public static final int State_android_id = 25027;

    public static final int State_constraints = 25028;

    /**
     * StateListDrawable's six android_ entries run 25029 to 25034 in declaration order, not
     * alphabetical order. The single StateListDrawableItem entry follows at 25035.
     */
    public static final int StateListDrawable_android_dither = 25029;

    public static final int StateListDrawable_android_visible = 25030;

    public static final int StateListDrawable_android_variablePadding = 25031;

    public static final int StateListDrawable_android_constantSize = 25032;

    public static final int StateListDrawable_android_enterFadeDuration = 25033;

    public static final int StateListDrawable_android_exitFadeDuration = 25034;

    public static final int StateListDrawableItem_android_drawable = 25035;

    public static final int StateSet_defaultState = 25036;

    public static final int StatusView_sv_empty_view = 25037;

    public static final int StatusView_sv_error_view = 25038;

    public static final int StatusView_sv_loading_view = 25039;

    /**
     * SwitchCompat's android_ entries run textOn 25040, textOff 25041, thumb 25042, which is not
     * alphabetical. The group's own names start at 25043.
     */
    public static final int SwitchCompat_android_textOn = 25040;

    public static final int SwitchCompat_android_textOff = 25041;

    public static final int SwitchCompat_android_thumb = 25042;

    public static final int SwitchCompat_showText = 25043;

    public static final int SwitchCompat_splitTrack = 25044;

    public static final int SwitchCompat_switchMinWidth = 25045;

    public static final int SwitchCompat_switchPadding = 25046;

    public static final int SwitchCompat_switchTextAppearance = 25047;

    public static final int SwitchCompat_thumbTextPadding = 25048;

    public static final int SwitchCompat_thumbTint = 25049;

    public static final int SwitchCompat_thumbTintMode = 25050;

    public static final int SwitchCompat_track = 25051;

    public static final int SwitchCompat_trackTint = 25052;

    public static final int SwitchCompat_trackTintMode = 25053;

    public static final int SwitchMaterial_useMaterialThemeColors = 25054;

    public static final int TabItem_android_icon = 25055;

    public static final int TabItem_android_layout = 25056;

    public static final int TabItem_android_text = 25057;

    public static final int TabLayout_tabBackground = 25058;

    public static final int TabLayout_tabContentStart = 25059;

    public static final int TabLayout_tabGravity = 25060;

    public static final int TabLayout_tabIconTint = 25061;

    public static final int TabLayout_tabIconTintMode = 25062;

    public static final int TabLayout_tabIndicator = 25063;

    public static final int TabLayout_tabIndicatorAnimationDuration = 25064;

    public static final int TabLayout_tabIndicatorAnimationMode = 25065;

    public static final int TabLayout_tabIndicatorColor = 25066;

    public static final int TabLayout_tabIndicatorFullWidth = 25067;

    public static final int TabLayout_tabIndicatorGravity = 25068;

    public static final int TabLayout_tabIndicatorHeight = 25069;

    public static final int TabLayout_tabInlineLabel = 25070;

    public static final int TabLayout_tabMaxWidth = 25071;

    public static final int TabLayout_tabMinWidth = 25072;

    public static final int TabLayout_tabMode = 25073;

    public static final int TabLayout_tabPadding = 25074;

    public static final int TabLayout_tabPaddingBottom = 25075;

    public static final int TabLayout_tabPaddingEnd = 25076;

    public static final int TabLayout_tabPaddingStart = 25077;

    public static final int TabLayout_tabPaddingTop = 25078;

    public static final int TabLayout_tabRippleColor = 25079;

    public static final int TabLayout_tabSelectedTextColor = 25080;

    public static final int TabLayout_tabTextAppearance = 25081;

    public static final int TabLayout_tabTextColor = 25082;

    public static final int TabLayout_tabUnboundedRipple = 25083;

    public static final int TagFlowLayout_max_select = 25084;

    public static final int TagFlowLayout_tag_gravity = 25085;

    /**
     * TextAppearance and TextEffects both have android_textSize, android_typeface and related
     * names, at 25086 and 25102. The same attribute suffix maps to a different number in each
     * group.
     */
    public static final int TextAppearance_android_textSize = 25086;

    public static final int TextAppearance_android_typeface = 25087;

    public static final int TextAppearance_android_textStyle = 25088;

    public static final int TextAppearance_android_textColor = 25089;

    public static final int TextAppearance_android_textColorHint = 25090;

    public static final int TextAppearance_android_textColorLink = 25091;

    public static final int TextAppearance_android_shadowColor = 25092;

    public static final int TextAppearance_android_shadowDx = 25093;

    public static final int TextAppearance_android_shadowDy = 25094;

    public static final int TextAppearance_android_shadowRadius = 25095;

    public static final int TextAppearance_android_fontFamily = 25096;

    public static final int TextAppearance_android_textFontWeight = 25097;

    public static final int TextAppearance_fontFamily = 25098;

    public static final int TextAppearance_fontVariationSettings = 25099;

    public static final int TextAppearance_textAllCaps = 25100;

    public static final int TextAppearance_textLocale = 25101;

    public static final int TextEffects_android_textSize = 25102;

    public static final int TextEffects_android_typeface = 25103;

    public static final int TextEffects_android_textStyle = 25104;

    public static final int TextEffects_android_text = 25105;

    public static final int TextEffects_android_shadowColor = 25106;

    public static final int TextEffects_android_shadowDx = 25107;

    public static final int TextEffects_android_shadowDy = 25108;

    public static final int TextEffects_android_shadowRadius = 25109;

    public static final int TextEffects_android_fontFamily = 25110;

    public static final int TextEffects_borderRound = 25111;

    public static final int TextEffects_borderRoundPercent = 25112;

    public static final int TextEffects_textFillColor = 25113;

    public static final int TextEffects_textOutlineColor = 25114;

    public static final int TextEffects_textOutlineThickness = 25115;

    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 25116;

    /**
     * TextInputLayout_android_enabled is 25117 and Slider_android_enabled is 24932. Group prefixes
     * keep matching suffixes apart, so a constant only applies to the group named in front of it.
     */
    public static final int TextInputLayout_android_enabled = 25117;

    public static final int TextInputLayout_android_textColorHint = 25118;

    public static final int TextInputLayout_android_hint = 25119;

    public static final int TextInputLayout_boxBackgroundColor = 25120;

    public static final int TextInputLayout_boxBackgroundMode = 25121;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 25122;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 25123;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 25124;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 25125;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 25126;

    public static final int TextInputLayout_boxStrokeColor = 25127;

    public static final int TextInputLayout_boxStrokeErrorColor = 25128;

    public static final int TextInputLayout_boxStrokeWidth = 25129;

    public static final int TextInputLayout_boxStrokeWidthFocused = 25130;

    public static final int TextInputLayout_counterEnabled = 25131;

    public static final int TextInputLayout_counterMaxLength = 25132;

    public static final int TextInputLayout_counterOverflowTextAppearance = 25133;

    public static final int TextInputLayout_counterOverflowTextColor = 25134;

    public static final int TextInputLayout_counterTextAppearance = 25135;

    public static final int TextInputLayout_counterTextColor = 25136;

    public static final int TextInputLayout_endIconCheckable = 25137;

    public static final int TextInputLayout_endIconContentDescription = 25138;

    public static final int TextInputLayout_endIconDrawable = 25139;

    public static final int TextInputLayout_endIconMode = 25140;

    public static final int TextInputLayout_endIconTint = 25141;

    public static final int TextInputLayout_endIconTintMode = 25142;

    public static final int TextInputLayout_errorContentDescription = 25143;

    public static final int TextInputLayout_errorEnabled = 25144;

    public static final int TextInputLayout_errorIconDrawable = 25145;

    public static final int TextInputLayout_errorIconTint = 25146;

    public static final int TextInputLayout_errorIconTintMode = 25147;

    public static final int TextInputLayout_errorTextAppearance = 25148;

    public static final int TextInputLayout_errorTextColor = 25149;

    public static final int TextInputLayout_expandedHintEnabled = 25150;

    public static final int TextInputLayout_helperText = 25151;

    public static final int TextInputLayout_helperTextEnabled = 25152;

    public static final int TextInputLayout_helperTextTextAppearance = 25153;

    public static final int TextInputLayout_helperTextTextColor = 25154;

    public static final int TextInputLayout_hintAnimationEnabled = 25155;

    public static final int TextInputLayout_hintEnabled = 25156;

    public static final int TextInputLayout_hintTextAppearance = 25157;

    public static final int TextInputLayout_hintTextColor = 25158;

    public static final int TextInputLayout_passwordToggleContentDescription = 25159;

    public static final int TextInputLayout_passwordToggleDrawable = 25160;

    public static final int TextInputLayout_passwordToggleEnabled = 25161;

    public static final int TextInputLayout_passwordToggleTint = 25162;

    public static final int TextInputLayout_passwordToggleTintMode = 25163;

    public static final int TextInputLayout_placeholderText = 25164;

    public static final int TextInputLayout_placeholderTextAppearance = 25165;

    public static final int TextInputLayout_placeholderTextColor = 25166;

    public static final int TextInputLayout_prefixText = 25167;

    public static final int TextInputLayout_prefixTextAppearance = 25168;

    public static final int TextInputLayout_prefixTextColor = 25169;

    public static final int TextInputLayout_shapeAppearance = 25170;

    public static final int TextInputLayout_shapeAppearanceOverlay = 25171;

    public static final int TextInputLayout_startIconCheckable = 25172;

    public static final int TextInputLayout_startIconContentDescription = 25173;

    public static final int TextInputLayout_startIconDrawable = 25174;

    public static final int TextInputLayout_startIconTint = 25175;

    public static final int TextInputLayout_startIconTintMode = 25176;

    public static final int TextInputLayout_suffixText = 25177;

    public static final int TextInputLayout_suffixTextAppearance = 25178;

    public static final int TextInputLayout_suffixTextColor = 25179;

    public static final int ThemeEnforcement_android_textAppearance = 25180;

    public static final int ThemeEnforcement_enforceMaterialTheme = 25181;

    public static final int ThemeEnforcement_enforceTextAppearance = 25182;

    /**
     * TimeRuleView covers 25183 to 25198. The trv_ names take the first twelve numbers and the
     * zjun_ names the last four. This matches the alphabetical order of the full names.
     */
    public static final int TimeRuleView_trv_alarmColor = 25183;

    public static final int TimeRuleView_trv_currentTime = 25184;

    public static final int TimeRuleView_trv_gradationTextColor = 25185;

    public static final int TimeRuleView_trv_gradationTextGap = 25186;

    public static final int TimeRuleView_trv_gradationTextSize = 25187;

    public static final int TimeRuleView_trv_gradationWidth = 25188;

    public static final int TimeRuleView_trv_hourLen = 25189;

    public static final int TimeRuleView_trv_indicatorTriangleSideLen = 25190;

    public static final int TimeRuleView_trv_minuteLen = 25191;

    public static final int TimeRuleView_trv_partColor = 25192;

    public static final int TimeRuleView_trv_partHeight = 25193;

    public static final int TimeRuleView_trv_secondLen = 25194;

    public static final int TimeRuleView_zjun_bgColor = 25195;

    public static final int TimeRuleView_zjun_gradationColor = 25196;

    public static final int TimeRuleView_zjun_indicatorLineColor = 25197;

    public static final int TimeRuleView_zjun_indicatorLineWidth = 25198;

    /**
     * Toolbar takes 25199 to 25228. Its two android_ entries are first, then the remaining names
     * in alphabetical order. titleMargin 25221 and titleMargins 25226 are separate constants.
     */
    public static final int Toolbar_android_gravity = 25199;

    public static final int Toolbar_android_minHeight = 25200;

    public static final int Toolbar_buttonGravity = 25201;

    public static final int Toolbar_collapseContentDescription = 25202;

    public static final int Toolbar_collapseIcon = 25203;

    public static final int Toolbar_contentInsetEnd = 25204;

    public static final int Toolbar_contentInsetEndWithActions = 25205;

    public static final int Toolbar_contentInsetLeft = 25206;

    public static final int Toolbar_contentInsetRight = 25207;

    public static final int Toolbar_contentInsetStart = 25208;

    public static final int Toolbar_contentInsetStartWithNavigation = 25209;

    public static final int Toolbar_logo = 25210;

    public static final int Toolbar_logoDescription = 25211;

    public static final int Toolbar_maxButtonHeight = 25212;

    public static final int Toolbar_menu = 25213;

    public static final int Toolbar_navigationContentDescription = 25214;

    public static final int Toolbar_navigationIcon = 25215;

    public static final int Toolbar_popupTheme = 25216;

    public static final int Toolbar_subtitle = 25217;

    public static final int Toolbar_subtitleTextAppearance = 25218;

    public static final int Toolbar_subtitleTextColor = 25219;

    public static final int Toolbar_title = 25220;

    public static final int Toolbar_titleMargin = 25221;

    public static final int Toolbar_titleMarginBottom = 25222;

    public static final int Toolbar_titleMarginEnd = 25223;

    public static final int Toolbar_titleMarginStart = 25224;

    public static final int Toolbar_titleMarginTop = 25225;

    public static final int Toolbar_titleMargins = 25226;

    public static final int Toolbar_titleTextAppearance = 25227;

    public static final int Toolbar_titleTextColor = 25228;

    /**
     * Tooltip's six android_ entries run 25229 to 25234 in declaration order. backgroundTint
     * follows at 25235, so this group ends with its only non-android entry.
     */
    public static final int Tooltip_android_textAppearance = 25229;

    public static final int Tooltip_android_padding = 25230;

    public static final int Tooltip_android_layout_margin = 25231;

    public static final int Tooltip_android_minWidth = 25232;

    public static final int Tooltip_android_minHeight = 25233;

    public static final int Tooltip_android_text = 25234;

    public static final int Tooltip_backgroundTint = 25235;

    /**
     * Transform numbers its eleven android_ entries 25236 to 25246 in declaration order.
     * transformPivotTarget is last, at 25247, right before Transition begins.
     */
    public static final int Transform_android_transformPivotX = 25236;

    public static final int Transform_android_transformPivotY = 25237;

    public static final int Transform_android_translationX = 25238;

    public static final int Transform_android_translationY = 25239;

    public static final int Transform_android_scaleX = 25240;

    public static final int Transform_android_scaleY = 25241;

    public static final int Transform_android_rotation = 25242;

    public static final int Transform_android_rotationX = 25243;

    public static final int Transform_android_rotationY = 25244;

    public static final int Transform_android_translationZ = 25245;

    public static final int Transform_android_elevation = 25246;

    public static final int Transform_transformPivotTarget = 25247;

    /**
     * The Transition group runs 25248 to 25258 in alphabetical order of the names after
     * android_id: autoTransition 25249, constraintSetEnd 25250, constraintSetStart 25251, and so
     * on. The fields below are declared in a different order. Code that walks these fields by
     * declaration order will not see them in numeric order.
     */
    public static final int Transition_android_id = 25248;

    /**
     * Start is 25251 and End is 25250, one below it. Swapping these two numbers would quietly swap
     * which constraint set each name picks.
     */
    public static final int Transition_constraintSetStart = 25251;

    public static final int Transition_constraintSetEnd = 25250;

    public static final int Transition_motionInterpolator = 25254;

    public static final int Transition_duration = 25252;

    public static final int Transition_staggered = 25256;

    public static final int Transition_autoTransition = 25249;

    public static final int Transition_transitionDisable = 25257;

    public static final int Transition_pathMotionArc = 25255;

    public static final int Transition_layoutDuringTransition = 25253;

    /**
     * At 25258 this is the highest value in the block. A new entry placed after it would take
     * 25259 to keep the run contiguous.
     */
    public static final int Transition_transitionFlags = 25258;
}

    /**
     * Style entries. The nested class is static, so a value is read as R2.style.Name without
     * creating an instance of R2. Because every field is a constant expression, these values may
     * be used as switch case labels and as annotation element values. Non-constant fields could
     * not be used in those places.
     */
    public static final class style {
        /**
         * No two fields in this class share a value. If a new entry reused a number, any switch
         * that listed both as case labels would fail to compile on the duplicate label. A new
         * entry therefore needs a number that is not already used anywhere in this class.
         */
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 22065;
        public static final int Base_V7_Widget_AppCompat_EditText = 22066;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 22067;
        public static final int Base_Widget_AppCompat_ActionBar = 22068;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 22069;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 22070;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 22071;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 22072;
        public static final int Base_Widget_AppCompat_ActionButton = 22073;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 22074;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 22075;
        public static final int Base_Widget_AppCompat_ActionMode = 22076;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 22077;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 22078;
        public static final int Base_Widget_AppCompat_Button = 22079;
        /**
         * Declaration order follows the names, not the values. ButtonBar (22085) and
         * ButtonBar_AlertDialog (22086) are declared before the Button_* entries, which hold 22080
         * to 22084. Code that treats the first and last declared fields as the bounds of a value
         * range, or expects each field to be greater than the one before it, would go wrong here.
         * Sort by value if an ordered list is needed.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 22085;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 22086;
        /**
         * These five Button_* entries fill 22080 through 22084, the numbers between
         * Base_Widget_AppCompat_Button (22079) and ButtonBar (22085). Together with the two
         * entries above, the numbers from 22079 to 22086 are all used exactly once, just not in
         * declaration order.
         */
        public static final int Base_Widget_AppCompat_Button_Borderless = 22080;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 22081;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 22082;
        public static final int Base_Widget_AppCompat_Button_Colored = 22083;
        public static final int Base_Widget_AppCompat_Button_Small = 22084;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 22087;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 22088;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 22089;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 22090;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 22091;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 22092;
        public static final int Base_Widget_AppCompat_EditText = 22093;
        public static final int Base_Widget_AppCompat_ImageButton = 22094;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 22095;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 22096;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 22097;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 22098;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 22099;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 22100;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 22101;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 22102;
        public static final int Base_Widget_AppCompat_ListMenuView = 22103;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 22104;
        public static final int Base_Widget_AppCompat_ListView = 22105;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 22106;
        public static final int Base_Widget_AppCompat_ListView_Menu = 22107;
        public static final int Base_Widget_AppCompat_PopupMenu = 22108;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 22109;
        public static final int Base_Widget_AppCompat_PopupWindow = 22110;
        public static final int Base_Widget_AppCompat_ProgressBar = 22111;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 22112;
        public static final int Base_Widget_AppCompat_RatingBar = 22113;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 22114;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 22115;
        public static final int Base_Widget_AppCompat_SearchView = 22116;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 22117;
        public static final int Base_Widget_AppCompat_SeekBar = 22118;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 22119;
        public static final int Base_Widget_AppCompat_Spinner = 22120;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 22121;
        public static final int Base_Widget_AppCompat_TextView = 22122;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 22123;
        public static final int Base_Widget_AppCompat_Toolbar = 22124;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 22125;
        public static final int Base_Widget_Design_TabLayout = 22126;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 22127;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 22128;
        public static final int Base_Widget_MaterialComponents_Chip = 22129;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 22130;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 22131;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 22132;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 22133;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 22134;
        public static final int Base_Widget_MaterialComponents_Slider = 22135;
        public static final int Base_Widget_MaterialComponents_Snackbar = 22136;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 22137;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 22138;
        public static final int Base_Widget_MaterialComponents_TextView = 22139;
        /**
         * The values from 22065 to 22139 form an unbroken run. 22140 is then skipped, and this
         * entry takes 22141. Mapping a value to a position by subtracting the first value
         * therefore breaks from this point on. For example, 22141 - 22065 = 76, but this is the
         * 76th declared entry, so its zero-based index is 75, not 76.
         */
        public static final int BottomSheetDialogStyle = 22141;
        public static final int BottomSheetDialogStyle2 = 22142;
        public static final int CalendarDialog = 22143;
        public static final int CameraScanTheme = 22144;
        public static final int CardView = 22145;
        public static final int CardView_Dark = 22146;
        public static final int CardView_Light = 22147;
        public static final int CheckDistributionTheme = 22148;
        public static final int CheckServiceTheme = 22149;
        public static final int ControlSortPopAnimation = 22150;
        public static final int CustomActionModeStyle = 22151;
        public static final int CustomCheckboxTheme = 22152;
        public static final int CustomCheckboxTheme2 = 22153;
        public static final int CustomToolbarTheme = 22154;
        public static final int DateTimePicker_BottomSheetDialog = 22155;
        public static final int DialogBottom = 22156;
        public static final int DialogBottomAnimation = 22157;
        public static final int DialogXCompatThemeDark = 22158;
        public static final int DialogXCompatThemeLight = 22159;
        public static final int DialogXFloatingWindow = 22160;
        public static final int DialogXFragmentTheme = 22161;
        public static final int DialogXNoAnimation = 22162;
        public static final int EmptyTheme = 22163;
        public static final int MaterialAlertDialog_MaterialComponents = 22164;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 22165;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 22166;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 22167;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 22168;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 22169;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 22170;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 22171;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 22172;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 22173;
        public static final int MultipleImageSelectTheme = 22174;
        public static final int MyDialogStyle = 22175;
        public static final int MyMiddleDialogStyle = 22176;
        public static final int NoWhiteTheme = 22177;
        public static final int PPSDialog = 22178;
        public static final int Picture_Theme_AlertDialog = 22179;
        public static final int Picture_Theme_Dialog = 22180;
        public static final int Picture_Theme_Dialog_AudioStyle = 22181;
        public static final int Picture_Theme_Translucent = 22182;
        public static final int PictureThemeDialogFragmentAnim = 22183;
        public static final int PictureThemeDialogWindowStyle = 22184;
        public static final int PictureThemeWindowStyle = 22185;
        public static final int PlacesAutocompleteBase = 22186;
        public static final int PlacesAutocompleteErrorButtonText = 22187;
        public static final int PlacesAutocompleteErrorMessageText = 22188;
        public static final int PlacesAutocompleteFullscreen = 22189;
        public static final int PlacesAutocompleteOverlay = 22190;
        public static final int Platform_AppCompat = 22191;
        public static final int Platform_AppCompat_Light = 22192;
        public static final int Platform_MaterialComponents = 22193;
        public static final int Platform_MaterialComponents_Dialog = 22194;
        public static final int Platform_MaterialComponents_Light = 22195;
        public static final int Platform_MaterialComponents_Light_Dialog = 22196;
        public static final int Platform_ThemeOverlay_AppCompat = 22197;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 22198;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 22199;
        public static final int Platform_V21_AppCompat = 22200;
        public static final int Platform_V21_AppCompat_Light = 22201;
        public static final int Platform_V25_AppCompat = 22202;
        public static final int Platform_V25_AppCompat_Light = 22203;
        public static final int Platform_Widget_AppCompat_Spinner = 22204;
        public static final int ProgressBar_Mini = 22205;
        public static final int ProgressBar_main = 22206;
        public static final int ProgressBar_main2 = 22207;
        public static final int ProgressDialog = 22208;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 22209;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 22210;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 22211;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 22212;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 22213;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 22214;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 22215;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 22216;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 22217;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 22218;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 22219;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 22220;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 22221;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 22222;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 22223;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 22224;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 22225;
        public static final int ShapeAppearance_MaterialComponents = 22226;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 22227;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 22228;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 22229;
        public static final int ShapeAppearance_MaterialComponents_Test = 22230;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 22231;
        public static final int ShapeAppearanceOverlay = 22232;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 22233;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 22234;
        public static final int ShapeAppearanceOverlay_Cut = 22235;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 22236;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 22237;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 22238;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 22239;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 22240;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 22241;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 22242;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 22243;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 22244;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 22245;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 22246;
        public static final int SleepDialog = 22247;
        public static final int SmartRefreshStyle = 22248;
        public static final int SplashTheme = 22249;
        public static final int TabLayoutTextStyle = 22250;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 22251;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 22252;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 22253;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 22254;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 22255;
        public static final int TestStyleWithLineHeight = 22256;
        public static final int TestStyleWithLineHeightAppearance = 22257;
        public static final int TestStyleWithThemeLineHeightAttribute = 22258;
        public static final int TestStyleWithoutLineHeight = 22259;
        public static final int TestThemeWithLineHeight = 22260;
        public static final int TestThemeWithLineHeightDisabled = 22261;
        public static final int TextAppearance_AppCompat = 22262;
        public static final int TextAppearance_AppCompat_Body1 = 22263;
        public static final int TextAppearance_AppCompat_Body2 = 22264;
        public static final int TextAppearance_AppCompat_Button = 22265;
        public static final int TextAppearance_AppCompat_Caption = 22266;
        public static final int TextAppearance_AppCompat_Display1 = 22267;
        public static final int TextAppearance_AppCompat_Display2 = 22268;
        public static final int TextAppearance_AppCompat_Display3 = 22269;
        public static final int TextAppearance_AppCompat_Display4 = 22270;
        public static final int TextAppearance_AppCompat_Headline = 22271;
        public static final int TextAppearance_AppCompat_Inverse = 22272;
        public static final int TextAppearance_AppCompat_Large = 22273;
        public static final int TextAppearance_AppCompat_Large_Inverse = 22274;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 22275;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 22276;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 22277;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 22278;
        public static final int TextAppearance_AppCompat_Medium = 22279;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 22280;
        public static final int TextAppearance_AppCompat_Menu = 22281;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 22282;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 22283;
        public static final int TextAppearance_AppCompat_Small = 22284;
        public static final int TextAppearance_AppCompat_Small_Inverse = 22285;
        public static final int TextAppearance_AppCompat_Subhead = 22286;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 22287;
        public static final int TextAppearance_AppCompat_Title = 22288;
        public static final int TextAppearance_AppCompat_Title_Inverse = 22289;
        public static final int TextAppearance_AppCompat_Tooltip = 22290;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 22291;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 22292;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 22293;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 22294;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 22295;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 22296;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 22297;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 22298;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 22299;
        public static final int TextAppearance_AppCompat_Widget_Button = 22300;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 22301;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 22302;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 22303;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 22304;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 22305;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 22306;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 22307;
        public static final int TextAppearance_AppCompat_Widget_Switch = 22308;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 22309;
        public static final int TextAppearance_Compat_Notification = 22310;
        public static final int TextAppearance_Compat_Notification_Info = 22311;
        public static final int TextAppearance_Compat_Notification_Info_Media = 22312;
        public static final int TextAppearance_Compat_Notification_Line2 = 22313;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 22314;
        public static final int TextAppearance_Compat_Notification_Media = 22315;
        public static final int TextAppearance_Compat_Notification_Time = 22316;
        public static final int TextAppearance_Compat_Notification_Time_Media = 22317;
        public static final int TextAppearance_Compat_Notification_Title = 22318;
        public static final int TextAppearance_Compat_Notification_Title_Media = 22319;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 22320;
        public static final int TextAppearance_Design_Counter = 22321;
        public static final int TextAppearance_Design_Counter_Overflow = 22322;
        public static final int TextAppearance_Design_Error = 22323;
        public static final int TextAppearance_Design_HelperText = 22324;
        public static final int TextAppearance_Design_Hint = 22325;
        public static final int TextAppearance_Design_Placeholder = 22326;
        public static final int TextAppearance_Design_Prefix = 22327;
        public static final int TextAppearance_Design_Snackbar_Message = 22328;
        public static final int TextAppearance_Design_Suffix = 22329;
        public static final int TextAppearance_Design_Tab = 22330;
        public static final int TextAppearance_MaterialComponents_Badge = 22331;
        public static final int TextAppearance_MaterialComponents_Body1 = 22332;
        public static final int TextAppearance_MaterialComponents_Body2 = 22333;
        public static final int TextAppearance_MaterialComponents_Button = 22334;
        public static final int TextAppearance_MaterialComponents_Caption = 22335;
        public static final int TextAppearance_MaterialComponents_Chip = 22336;
        public static final int TextAppearance_MaterialComponents_Headline1 = 22337;
        public static final int TextAppearance_MaterialComponents_Headline2 = 22338;
        public static final int TextAppearance_MaterialComponents_Headline3 = 22339;
        public static final int TextAppearance_MaterialComponents_Headline4 = 22340;
        public static final int TextAppearance_MaterialComponents_Headline5 = 22341;
        public static final int TextAppearance_MaterialComponents_Headline6 = 22342;
        public static final int TextAppearance_MaterialComponents_Overline = 22343;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 22344;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 22345;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 22346;
        public static final int TextAppearance_MaterialComponents_Tooltip = 22347;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 22348;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 22349;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 22350;
        /**
         * The numbering jumps from 22350 (the previous entry) to 22429. That leaves 78 numbers,
         * 22351 through 22428, unused by this class. Any table or array sized from the count of
         * entries cannot be indexed by value across this gap.
         */
        public static final int ThemeOverlay_AppCompat = 22429;
        public static final int ThemeOverlay_AppCompat_ActionBar = 22430;
        public static final int ThemeOverlay_AppCompat_Dark = 22431;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 22432;
        public static final int ThemeOverlay_AppCompat_DayNight = 22433;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 22434;
        public static final int ThemeOverlay_AppCompat_Dialog = 22435;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 22436;
        public static final int ThemeOverlay_AppCompat_Light = 22437;
        public static final int ThemeOverlay_Design_TextInputEditText = 22438;
        public static final int ThemeOverlay_MaterialComponents = 22439;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 22440;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 22441;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 22442;
        /**
         * This jumps from 22442 to 22478, leaving 35 numbers, 22443 through 22477, unused. It is
         * also the highest value in the class. An entry added after it with a larger number keeps
         * the values increasing at the end, but this does not undo the earlier out-of-order
         * entries or gaps.
         */
        public static final int ThemeOverlayColorAccentRed = 22478;
    }

    /**
     * The lower-case nested name is legal Java and does not clash with java.lang.String, because
     * names are case-sensitive. Callers write R2.string.device_pwd. Constant expressions like
     * these may be used as switch case labels and annotation arguments.
     */
    public static final class string {

        /**
         * Values rise by exactly one per entry, from 0x4bb7 (19383) here to 0x4d73 (19827) on the
         * last entry. That is 444 steps, so 445 distinct ints. Because none repeat, a switch over
         * any mix of them compiles without duplicate-label errors.
         */
        public static final int device_help_offline_desc_3=0x4bb7;
        public static final int device_help_offline_feedback=0x4bb8;
        public static final int device_help_offline_title_1=0x4bb9;
        public static final int device_help_offline_title_2=0x4bba;
        public static final int device_help_offline_title_3=0x4bbb;
        public static final int device_help_offline_title_4=0x4bbc;
        public static final int device_hide_view=0x4bbd;
        public static final int device_history_hot_route=0x4bbe;
        public static final int device_history_route=0x4bbf;
        public static final int device_hold_2s_deadlock=0x4bc0;
        public static final int device_hold_2s_unlock_deadlock=0x4bc1;
        public static final int device_hold_to_lock=0x4bc2;
        public static final int device_hold_to_unlock=0x4bc3;
        public static final int device_home_all_device=0x4bc4;
        public static final int device_home_ask_help=0x4bc5;
        public static final int device_home_backyard=0x4bc6;
        public static final int device_home_bathroom=0x4bc7;
        public static final int device_home_bedroom=0x4bc8;
        public static final int device_home_cant_search=0x4bc9;
        public static final int device_home_children_room=0x4bca;
        public static final int device_home_cloakroom=0x4bcb;
        public static final int device_home_default_name_android=0x4bcc;
        public static final int device_home_door=0x4bcd;
        public static final int device_home_garden=0x4bce;
        public static final int device_home_grid_view=0x4bcf;
        public static final int device_home_guest_bedroom=0x4bd0;
        public static final int device_home_kitchen=0x4bd1;
        public static final int device_home_list_view=0x4bd2;
        public static final int device_home_master_bathroom=0x4bd3;
        public static final int device_home_offline=0x4bd4;
        public static final int device_home_outdoor=0x4bd5;
        public static final int device_home_page_search=0x4bd6;
        public static final int device_home_parking=0x4bd7;
        public static final int device_home_public_bathroom=0x4bd8;
        public static final int device_home_search_device=0x4bd9;
        public static final int device_home_shared_device_received=0x4bda;
        public static final int device_home_storage_room=0x4bdb;
        public static final int device_home_tap_wake=0x4bdc;
        public static final int device_home_title=0x4bdd;
        public static final int device_home_unallocated_device=0x4bde;
        public static final int device_home_wake=0x4bdf;
        public static final int device_humidity_range=0x4be0;
        public static final int device_humiture_alarm=0x4be1;
        public static final int device_humiture_alarm1=0x4be2;
        public static final int device_humiture_alarm_detial=0x4be3;
        public static final int device_hunt_not_remove_sd=0x4be4;
        public static final int device_hunt_shooting_in=0x4be5;
        /**
         * Digits sort below letters, so "3_seconds" and "5_min" come before "auto_day". A
         * two-digit prefix such as "10_..." would land before "3_...".
         */
        public static final int device_hunt_task_3_seconds=0x4be6;
        public static final int device_hunt_task_5_min=0x4be7;
        public static final int device_hunt_task_auto_day=0x4be8;
        public static final int device_hunt_task_auto_hours=0x4be9;
        public static final int device_hunt_task_auto_min=0x4bea;
        public static final int device_hunt_task_auto_second=0x4beb;
        public static final int device_hunt_task_duplicated=0x4bec;
        public static final int device_hunt_task_end_time=0x4bed;
        public static final int device_hunt_task_estimated_video_size=0x4bee;
        public static final int device_hunt_task_exceed_5_minutes=0x4bef;
        public static final int device_hunt_task_name_empty=0x4bf0;
        public static final int device_hunt_task_newly_shot_infor_1=0x4bf1;
        public static final int device_hunt_task_newly_shot_infor_2=0x4bf2;
        public static final int device_hunt_task_shooting_interval=0x4bf3;
        public static final int device_hunt_task_start_time_reset=0x4bf4;
        public static final int device_hunt_task_video_size=0x4bf5;
        public static final int device_hunt_weather_service_not_enabled=0x4bf6;
        /**
         * Entries follow byte (ASCII) order of their names, not dictionary order.
         * "device_hunt_weather..." comes before "device_hunting_camera" because '_' (0x5F) sorts
         * below 'i'.
         */
        public static final int device_hunting_camera=0x4bf7;
        public static final int device_hunting_camera_add=0x4bf8;
        public static final int device_iccid_title=0x4bf9;
        public static final int device_init_complete=0x4bfa;
        public static final int device_init_complete_detail=0x4bfb;
        public static final int device_intelligent_vision=0x4bfc;
        public static final int device_interval_time=0x4bfd;
        public static final int device_ip_address=0x4bfe;
        public static final int device_jing4_pair=0x4bff;
        /**
         * 0x4bff plus one is 0x4c00. The low byte wraps and the next byte steps, so this is still
         * the plain next value in the run.
         */
        public static final int device_jingle_add=0x4c00;
        public static final int device_jingle_add_device_wireless_click=0x4c01;
        public static final int device_jingle_association=0x4c02;
        public static final int device_jingle_doorbell_powered=0x4c03;
        public static final int device_jingle_doorbell_press=0x4c04;
        public static final int device_jingle_keep_router=0x4c05;
        public static final int device_jingle_ringtone_off=0x4c06;
        public static final int device_jingle_ringtone_on=0x4c07;
        public static final int device_jingle_unbind_device=0x4c08;
        public static final int device_jingle_unbind_subdevice=0x4c09;
        /**
         * In byte order, "device_len_switch" precedes "device_lens_off" because '_' sorts below
         * 's'.
         */
        public static final int device_len_switch=0x4c0a;
        public static final int device_lens_off=0x4c0b;
        public static final int device_lens_off_desc=0x4c0c;
        public static final int device_lens_on=0x4c0d;
        public static final int device_lens_on_desc=0x4c0e;
        /**
         * Upper-case letters sort below lower-case in byte order. So all "lightSet" names (0x4c0f
         * to 0x4c11) come before "lightset" at 0x4c12, even though "timerdetail" would come before
         * "to" when case is ignored.
         */
        public static final int device_lightSet_motion_from=0x4c0f;
        public static final int device_lightSet_motion_schedule_turn=0x4c10;
        public static final int device_lightSet_motion_to=0x4c11;
        public static final int device_lightset_motion_timerdetail=0x4c12;
        public static final int device_linkage_calibration=0x4c13;
        public static final int device_live_streaming=0x4c14;
        public static final int device_load_fail=0x4c15;
        public static final int device_local_palyback=0x4c16;
        public static final int device_location_warning=0x4c17;

        /**
         * The blank line above is not a gap in the numbers. 0x4c17 is followed directly by 0x4c18.
         * This block of sixteen names runs from 0x4c18 to 0x4c27.
         */
        public static final int device_lock_access_pwd_please=0x4c18;
        public static final int device_lock_add_admin_please=0x4c19;
        public static final int device_lock_auth=0x4c1a;
        public static final int device_lock_finger=0x4c1b;
        public static final int device_lock_iccard=0x4c1c;
        public static final int device_lock_indoor_btn=0x4c1d;
        public static final int device_lock_key=0x4c1e;
        public static final int device_lock_local_operation=0x4c1f;
        public static final int device_lock_log_auto=0x4c20;
        public static final int device_lock_not_calibrated=0x4c21;
        public static final int device_lock_outdoor_btn=0x4c22;
        public static final int device_lock_password_tips_1=0x4c23;
        public static final int device_lock_password_tips_2=0x4c24;
        public static final int device_lock_smart=0x4c25;
        public static final int device_lock_time=0x4c26;
        public static final int device_lock_voice_tips=0x4c27;

        /**
         * Numbering carries on from 0x4c27 with no gap. Blank lines in this class never mark
         * skipped values.
         */
        public static final int device_long_press_sort=0x4c28;
        public static final int device_long_time_no_eating=0x4c29;
        public static final int device_long_to_lock=0x4c2a;
        public static final int device_long_to_unlock=0x4c2b;
        public static final int device_low_battery_no_update=0x4c2c;
        public static final int device_low_power_camera=0x4c2d;
        public static final int device_low_power_reminder=0x4c2e;
        public static final int device_low_power_reminder_1=0x4c2f;
        public static final int device_low_power_reminder_3=0x4c30;
        public static final int device_lowest_temperature=0x4c31;
        public static final int device_male=0x4c32;
        public static final int device_management=0x4c33;

        public static final int device_manual_calibration=0x4c34;
        public static final int device_manual_tracking=0x4c35;
        public static final int device_maximum_humidity=0x4c36;
        public static final int device_maximum_temperature=0x4c37;
        public static final int device_message_logging=0x4c38;
        public static final int device_message_share_failure=0x4c39;
        public static final int device_message_share_request=0x4c3a;
        public static final int device_message_share_sucess=0x4c3b;
        public static final int device_minimum_humidity=0x4c3c;
        public static final int device_mobile_lens_tracks_target=0x4c3d;
        public static final int device_modify_photo_task=0x4c3e;
        public static final int device_moving_camera=0x4c3f;
        public static final int device_msg_pwd_error=0x4c40;
        public static final int device_msg_pwd_not_authorization=0x4c41;
        /**
         * "multiPreview" sorts before "multiple" because 'P' (0x50) is below 'p' (0x70).
         */
        public static final int device_multiPreview_guideTool=0x4c42;
        public static final int device_multiple_screens_select=0x4c43;
        public static final int device_network_error=0x4c44;
        public static final int device_network_reconnect=0x4c45;
        public static final int device_new_version=0x4c46;
        public static final int device_new_version_experience=0x4c47;
        public static final int device_nickname_length_limit=0x4c48;
        public static final int device_night_vision_enhancement=0x4c49;
        public static final int device_ninepoint_screen=0x4c4a;
        public static final int device_no=0x4c4b;
        public static final int device_no_apn=0x4c4c;
        public static final int device_no_apn_auto=0x4c4d;
        public static final int device_no_areas=0x4c4e;
        public static final int device_no_devices_available=0x4c4f;
        public static final int device_no_disk=0x4c50;
        public static final int device_no_face_detection=0x4c51;
        public static final int device_no_feeding_notice=0x4c52;
        public static final int device_no_feeding_plan=0x4c53;
        public static final int device_no_fingerprint=0x4c54;
        public static final int device_no_palmvein=0x4c55;
        public static final int device_no_sleep_data=0x4c56;
        public static final int device_no_songs=0x4c57;
        public static final int device_no_support_code=0x4c58;
        public static final int device_not_add=0x4c59;
        public static final int device_not_bound_service_alert=0x4c5a;
        public static final int device_not_set_yet=0x4c5b;
        public static final int device_not_setting=0x4c5c;
        public static final int device_not_support_this_activation_code=0x4c5d;
        public static final int device_not_turn_on_light=0x4c5e;
        public static final int device_nrv_network_set=0x4c5f;
        public static final int device_null=0x4c60;
        public static final int device_nvr_connect=0x4c61;
        public static final int device_nvr_no_wifi=0x4c62;
        public static final int device_nvr_remove=0x4c63;
        public static final int device_occupied=0x4c64;
        public static final int device_old_pwd=0x4c65;
        public static final int device_old_pwd_error=0x4c66;
        public static final int device_old_version=0x4c67;
        public static final int device_one_click_view=0x4c68;
        public static final int device_open_hardware_acceleration=0x4c69;
        public static final int device_open_pip=0x4c6a;
        public static final int device_operation_failed=0x4c6b;
        public static final int device_other_sport_tip=0x4c6c;
        public static final int device_over_distance_sensitivity=0x4c6d;
        public static final int device_owner_add_admin=0x4c6e;
        public static final int device_owner_calibrate_first=0x4c6f;
        public static final int device_owner_subscription_required=0x4c70;
        public static final int device_package_transfer_tip=0x4c71;
        public static final int device_pair=0x4c72;
        public static final int device_palm_vein=0x4c73;
        public static final int device_palmvein_add_success=0x4c74;
        public static final int device_palmvein_alias_exists=0x4c75;
        public static final int device_palmvein_already_exists=0x4c76;
        public static final int device_palmvein_detection_normal=0x4c77;
        public static final int device_palmvein_entry_failed=0x4c78;
        public static final int device_palmvein_entry_timeout=0x4c79;
        public static final int device_palmvein_full=0x4c7a;
        public static final int device_palmvein_locked=0x4c7b;
        public static final int device_palmvein_name=0x4c7c;
        public static final int device_palmvein_not_detected=0x4c7d;
        public static final int device_palmvein_not_exist=0x4c7e;
        public static final int device_palmvein_not_inserted=0x4c7f;
        /**
         * The seven palmvein guidance entries from scan_guide to too_right are contiguous, 0x4c80
         * to 0x4c86. An offset taken from scan_guide holds only while no new name falls between
         * them in byte order.
         */
        public static final int device_palmvein_scan_guide=0x4c80;
        public static final int device_palmvein_too_close=0x4c81;
        public static final int device_palmvein_too_far=0x4c82;
        public static final int device_palmvein_too_high=0x4c83;
        public static final int device_palmvein_too_left=0x4c84;
        public static final int device_palmvein_too_low=0x4c85;
        public static final int device_palmvein_too_right=0x4c86;
        public static final int device_patrol_max_data=0x4c87;
        public static final int device_patrol_no_same_time=0x4c88;
        public static final int device_patrol_one_click=0x4c89;
        public static final int device_patrol_regular=0x4c8a;
        public static final int device_permissions_device_perm=0x4c8b;
        public static final int device_permissions_only_available=0x4c8c;
        public static final int device_permissions_ptz_control=0x4c8d;
        public static final int device_permissions_setting=0x4c8e;
        public static final int device_permissions_setting_detail=0x4c8f;
        public static final int device_permissions_switch_light=0x4c90;
        public static final int device_permissions_to_settingtext=0x4c91;
        public static final int device_permissions_video_intercom=0x4c92;
        public static final int device_pet_bird_call=0x4c93;
        public static final int device_pet_camera=0x4c94;
        public static final int device_pet_circular_mode=0x4c95;
        public static final int device_pet_custom_mode=0x4c96;
        public static final int device_pet_detection=0x4c97;
        public static final int device_pet_detection_desc=0x4c98;
        public static final int device_pet_detection_off_tips=0x4c99;
        public static final int device_pet_diary=0x4c9a;
        public static final int device_pet_feeder=0x4c9b;
        public static final int device_pet_feeder2=0x4c9c;
        public static final int device_pet_female_cat_call=0x4c9d;
        public static final int device_pet_kibble_call=0x4c9e;
        public static final int device_pet_kitten_call=0x4c9f;
        public static final int device_pet_laser=0x4ca0;
        public static final int device_pet_left_right_mode=0x4ca1;
        public static final int device_pet_light=0x4ca2;
        public static final int device_pet_manually_mode=0x4ca3;
        public static final int device_pet_recognition=0x4ca4;
        public static final int device_pet_up_down_mode=0x4ca5;
        public static final int device_pet_weight=0x4ca6;
        public static final int device_pet_work_mode_alone=0x4ca7;
        public static final int device_pet_work_mode_alone_des=0x4ca8;
        public static final int device_pet_work_mode_and=0x4ca9;
        public static final int device_pet_work_mode_and_des=0x4caa;
        public static final int device_pet_work_mode_home=0x4cab;
        public static final int device_pet_work_mode_home_des=0x4cac;
        public static final int device_phone_album=0x4cad;
        public static final int device_photo_bell=0x4cae;
        public static final int device_photography_content_coverage=0x4caf;
        public static final int device_photography_details=0x4cb0;
        public static final int device_photography_estimated_duration=0x4cb1;
        public static final int device_photography_plug_in=0x4cb2;
        public static final int device_photography_set_time=0x4cb3;
        public static final int device_photography_task_tips=0x4cb4;
        public static final int device_pin_btn=0x4cb5;

        /**
         * Numbering is unbroken across this blank line: 0x4cb5 is followed by 0x4cb6.
         */
        public static final int device_plan_update=0x4cb6;
        public static final int device_plan_update_sending=0x4cb7;
        public static final int device_play_auto=0x4cb8;
        public static final int device_play_music_need_sd=0x4cb9;
        public static final int device_play_video_common_fps=0x4cba;
        public static final int device_play_video_low_fps=0x4cbb;
        public static final int device_playback_calendar=0x4cbc;

        public static final int device_please_enter_sim_to_phone=0x4cbd;
        public static final int device_please_enter_sim_to_phone_detail=0x4cbe;
        public static final int device_please_input_task_name=0x4cbf;
        public static final int device_point_can_drag=0x4cc0;
        public static final int device_power_plug=0x4cc1;
        public static final int device_power_plug_camera=0x4cc2;
        public static final int device_power_warning=0x4cc3;
        public static final int device_press_reset_once=0x4cc4;

        /**
         * Numbering is unbroken here too: 0x4cc4 is followed by 0x4cc5. Grouping by blank lines is
         * visual only.
         */
        public static final int device_preview=0x4cc5;
        public static final int device_preview_5mp=0x4cc6;
        public static final int device_preview_dry=0x4cc7;
        public static final int device_preview_exit_minimalist_intro=0x4cc8;
        public static final int device_preview_exit_minimalist_tip=0x4cc9;
        public static final int device_preview_fahrenheit=0x4cca;
        public static final int device_preview_fhd=0x4ccb;
        public static final int device_preview_fhd2=0x4ccc;
        public static final int device_preview_flight_light=0x4ccd;
        public static final int device_preview_hd=0x4cce;
        public static final int device_preview_history=0x4ccf;
        public static final int device_preview_humid=0x4cd0;
        public static final int device_preview_humidity=0x4cd1;
        public static final int device_preview_light_switch=0x4cd2;
        public static final int device_preview_minimalist_mode=0x4cd3;
        public static final int device_preview_mode=0x4cd4;
        public static final int device_preview_moderate=0x4cd5;
        public static final int device_preview_open_minimalist_mode=0x4cd6;
        public static final int device_preview_picture_settings=0x4cd7;
        public static final int device_preview_qhd=0x4cd8;
        public static final int device_preview_rather_cold=0x4cd9;
        public static final int device_preview_rather_heat=0x4cda;
        public static final int device_preview_rec=0x4cdb;
        public static final int device_preview_rec_voice=0x4cdc;
        public static final int device_preview_record_voice=0x4cdd;
        public static final int device_preview_resolution_change=0x4cde;
        public static final int device_preview_sd=0x4cdf;
        public static final int device_preview_send_voice=0x4ce0;
        public static final int device_preview_sleep=0x4ce1;
        public static final int device_preview_sleep_explain=0x4ce2;
        public static final int device_preview_style=0x4ce3;
        public static final int device_preview_style_selection=0x4ce4;
        public static final int device_preview_style_switch=0x4ce5;
        public static final int device_preview_suitable=0x4ce6;
        public static final int device_preview_temperature=0x4ce7;
        public static final int device_preview_uhd=0x4ce8;
        public static final int device_preview_view_playback_intro=0x4ce9;
        public static final int device_preview_wifi=0x4cea;
        public static final int device_privacy_schedule=0x4ceb;
        public static final int device_privacy_schedule_desc=0x4cec;
        public static final int device_prtp_exit_tip=0x4ced;
        public static final int device_prtp_exit_tip1=0x4cee;
        public static final int device_prtp_exit_tip2=0x4cef;
        public static final int device_prtp_language_switch_tip=0x4cf0;
        public static final int device_prtp_transfer_tip=0x4cf1;
        public static final int device_prtp_transfer_tip1=0x4cf2;
        public static final int device_prtp_version_upgrade=0x4cf3;
        public static final int device_prtp_version_upgrade_tip=0x4cf4;
        public static final int device_prtp_wifi_disconnect=0x4cf5;
        public static final int device_ptz_auto=0x4cf6;
        public static final int device_ptz_auto_des=0x4cf7;
        public static final int device_ptz_battery_limit=0x4cf8;
        public static final int device_ptz_mode=0x4cf9;
        /**
         * The "_des" entries sit between the modes, so mode_1, mode_2 and mode_3 are 0x4cfa,
         * 0x4cfc and 0x4cfe, a stride of two. Code stepping from one mode id to the next by one
         * would land on a description.
         */
        public static final int device_ptz_mode_1=0x4cfa;
        public static final int device_ptz_mode_1_des=0x4cfb;
        public static final int device_ptz_mode_2=0x4cfc;
        public static final int device_ptz_mode_2_des=0x4cfd;
        public static final int device_ptz_mode_3=0x4cfe;
        public static final int device_ptz_mode_3_des=0x4cff;
        /**
         * 0x4cff plus one is 0x4d00. This is the next value, not the start of a new range.
         */
        public static final int device_ptz_multiple=0x4d00;
        public static final int device_purchase_cloud=0x4d01;
        public static final int device_pwd=0x4d02;
        public static final int device_pwd_error5=0x4d03;
        public static final int device_receive_fail=0x4d04;
        public static final int device_rechange=0x4d05;
        public static final int device_recharge_w=0x4d06;
        public static final int device_recharge_w2=0x4d07;
        public static final int device_record_fail=0x4d08;
        public static final int device_record_toggle=0x4d09;
        public static final int device_relay_detection=0x4d0a;
        public static final int device_relay_detection_des1=0x4d0b;
        public static final int device_relay_detection_des2=0x4d0c;
        public static final int device_relay_function_tip=0x4d0d;
        public static final int device_relay_pair=0x4d0e;
        public static final int device_relay_pair_des1=0x4d0f;
        public static final int device_relay_pair_des2=0x4d10;
        public static final int device_relay_pair_des3=0x4d11;
        public static final int device_remoteWakeup_setting_success_tip=0x4d12;
        public static final int device_remoteWakeup_setting_tip=0x4d13;
        public static final int device_remove_delete_data=0x4d14;
        public static final int device_remove_preserve_data=0x4d15;
        public static final int device_repair=0x4d16;
        public static final int device_reset_15s=0x4d17;
        public static final int device_reset_5s=0x4d18;
        public static final int device_reset_add=0x4d19;
        public static final int device_reset_add_2=0x4d1a;
        public static final int device_reset_new_pwd=0x4d1b;
        public static final int device_reset_pwd=0x4d1c;
        public static final int device_restore=0x4d1d;
        public static final int device_restore_default=0x4d1e;
        public static final int device_ring_chime_remind=0x4d1f;
        public static final int device_rotate_to_place=0x4d20;
        public static final int device_rth_getFail=0x4d21;
        public static final int device_save_code_tip=0x4d22;
        public static final int device_scan_code=0x4d23;
        public static final int device_scan_code_add_device_no_code=0x4d24;
        public static final int device_scan_login_title=0x4d25;
        public static final int device_scene=0x4d26;
        public static final int device_scene_name=0x4d27;
        public static final int device_scramble_passcode=0x4d28;
        public static final int device_sd=0x4d29;
        public static final int device_sd_unknown=0x4d2a;
        /**
         * Status 0 to 8 are nine consecutive ints, 0x4d2b to 0x4d33, so status n sits at 0x4d2b +
         * n; for example, status 5 is 0x4d30. A name like "device_sdcard_status_10" would sort
         * between _1 and _2 in byte order. That would break any mapping that adds n to the first
         * id.
         */
        public static final int device_sdcard_status_0=0x4d2b;
        public static final int device_sdcard_status_1=0x4d2c;
        public static final int device_sdcard_status_2=0x4d2d;
        public static final int device_sdcard_status_3=0x4d2e;
        public static final int device_sdcard_status_4=0x4d2f;
        public static final int device_sdcard_status_5=0x4d30;
        public static final int device_sdcard_status_6=0x4d31;
        public static final int device_sdcard_status_7=0x4d32;
        public static final int device_sdcard_status_8=0x4d33;
        public static final int device_security_storage=0x4d34;
        public static final int device_select_time_slot=0x4d35;
        public static final int device_service_basic_cloud_storage=0x4d36;
        public static final int device_service_basic_cloud_storage_tip=0x4d37;
        public static final int device_service_picture_to_video_opened_explain=0x4d38;
        public static final int device_service_picture_to_video_tip=0x4d39;
        public static final int device_set_4g_apn=0x4d3a;
        public static final int device_set_ai_ex=0x4d3b;
        public static final int device_set_ai_ex_des=0x4d3c;
        public static final int device_set_ai_ex_first_des=0x4d3d;
        public static final int device_set_ai_ex_second_des=0x4d3e;
        public static final int device_set_ai_ex_tip=0x4d3f;
        public static final int device_set_notice=0x4d40;
        public static final int device_set_palmvein_name=0x4d41;
        public static final int device_set_pwd=0x4d42;
        public static final int device_seting_chime_last_health=0x4d43;
        public static final int device_seting_chime_mac_address=0x4d44;
        public static final int device_seting_chime_reconnect=0x4d45;
        public static final int device_seting_chime_sighnal=0x4d46;
        public static final int device_seting_chime_status=0x4d47;
        /**
         * "12_hour" precedes "24_hour" because names are compared character by character, and '1'
         * is below '2'.
         */
        public static final int device_setting_12_hour_clock=0x4d48;
        public static final int device_setting_24_hour_clock=0x4d49;
        public static final int device_setting_4g_signal_low_alert_tip=0x4d4a;
        public static final int device_setting_4g_signal_strength=0x4d4b;
        /**
         * "GoogleHome" (capital 'G', 0x47) sorts before "_intelligent" ('_', 0x5F). That in turn
         * sorts before "add" (lower-case 'a'), which explains the order of the next three entries.
         */
        public static final int device_setting_GoogleHome_des=0x4d4c;
        public static final int device_setting_GoogleHome_guide=0x4d4d;
        public static final int device_setting__intelligent_detection_des=0x4d4e;
        public static final int device_setting_add_monitoring_period=0x4d4f;
        public static final int device_setting_add_teast_path=0x4d50;
        public static final int device_setting_add_time_period=0x4d51;
        public static final int device_setting_advanced=0x4d52;
        public static final int device_setting_advanced_service=0x4d53;
        public static final int device_setting_ai_image_detection=0x4d54;
        public static final int device_setting_ai_sound_detection=0x4d55;
        public static final int device_setting_ai_tip1=0x4d56;
        public static final int device_setting_ai_tip2=0x4d57;
        public static final int device_setting_ai_tip3=0x4d58;
        public static final int device_setting_ai_track=0x4d59;
        public static final int device_setting_alarm_aov_workmode_pfm_warning=0x4d5a;
        public static final int device_setting_alarm_aov_workmode_ptm_warning=0x4d5b;
        public static final int device_setting_alarm_area=0x4d5c;
        public static final int device_setting_alarm_choose_time=0x4d5d;
        public static final int device_setting_alarm_duration=0x4d5e;
        public static final int device_setting_alarm_feq=0x4d5f;
        public static final int device_setting_alarm_hold=0x4d60;
        public static final int device_setting_alarm_human_roi=0x4d61;
        public static final int device_setting_alarm_human_roi_tip=0x4d62;
        public static final int device_setting_alarm_method=0x4d63;
        public static final int device_setting_alarm_plan=0x4d64;
        public static final int device_setting_alarm_roi=0x4d65;
        public static final int device_setting_alarm_workmode_ai_des=0x4d66;
        public static final int device_setting_alarm_workmode_custom=0x4d67;
        public static final int device_setting_alarm_workmode_custom_desc=0x4d68;
        public static final int device_setting_alarm_workmode_desc=0x4d69;
        public static final int device_setting_alarm_workmode_human_open_tip=0x4d6a;
        public static final int device_setting_alarm_workmode_human_tip=0x4d6b;
        public static final int device_setting_alarm_workmode_human_tip2=0x4d6c;
        public static final int device_setting_alarm_workmode_mode=0x4d6d;
        public static final int device_setting_alarm_workmode_performance=0x4d6e;
        public static final int device_setting_alarm_workmode_pfm_desc=0x4d6f;
        public static final int device_setting_alarm_workmode_pfm_desc2=0x4d70;
        public static final int device_setting_alarm_workmode_pfm_warning=0x4d71;
        public static final int device_setting_alarm_workmode_plug=0x4d72;
        /**
         * This last entry is 0x4d73. Keeping the run gap-free and in byte order means an entry
         * inserted anywhere above moves every later value up by one. Any code compiled against the
         * old numbers would then keep the stale ones until recompiled.
         */
        public static final int device_setting_alarm_workmode_plug_des=0x4d73;
    }

  /**
   * Entries run in name order, and each value is exactly one above the one before it. This block
   * spans 0x3fa5 to 0x405f, which is 187 entries. That range does not overlap the id block (0x21e3
   * to 0x22e8) or the integer block (0x39cb to 0x39eb). Inserting a name in the middle means
   * shifting every later value, or else the one-step sequence breaks.
   */
  public static final class layout {
    /**
     * First layout value. The next 186 entries count up from here with no gaps.
     */
    public static final int marker_lift_report = 0x3fa5;
    public static final int marker_pet_report = 0x3fa6;
    public static final int marker_sleep = 0x3fa7;
    public static final int material_chip_input_combo = 0x3fa8;
    public static final int material_clock_display = 0x3fa9;
    public static final int material_clock_display_divider = 0x3faa;
    public static final int material_clock_period_toggle = 0x3fab;
    public static final int material_clock_period_toggle_land = 0x3fac;
    public static final int material_clockface_textview = 0x3fad;
    public static final int material_clockface_view = 0x3fae;
    public static final int material_radial_view_group = 0x3faf;
    public static final int material_textinput_timepicker = 0x3fb0;
    public static final int material_time_chip = 0x3fb1;
    public static final int material_time_input = 0x3fb2;
    public static final int material_timepicker = 0x3fb3;
    public static final int material_timepicker_dialog = 0x3fb4;
    public static final int material_timepicker_textinput_display = 0x3fb5;
    public static final int ml_barcode_camera_scan = 0x3fb6;
    public static final int ml_qrcode_camera_scan = 0x3fb7;
    public static final int mtrl_alert_dialog = 0x3fb8;
    public static final int mtrl_alert_dialog_actions = 0x3fb9;
    public static final int mtrl_alert_dialog_title = 0x3fba;
    public static final int mtrl_alert_select_dialog_item = 0x3fbb;
    public static final int mtrl_alert_select_dialog_multichoice = 0x3fbc;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x3fbd;
    public static final int mtrl_calendar_day = 0x3fbe;
    public static final int mtrl_calendar_day_of_week = 0x3fbf;
    public static final int mtrl_calendar_days_of_week = 0x3fc0;
    public static final int mtrl_calendar_horizontal = 0x3fc1;
    public static final int mtrl_calendar_month = 0x3fc2;
    public static final int mtrl_calendar_month_labeled = 0x3fc3;
    public static final int mtrl_calendar_month_navigation = 0x3fc4;
    public static final int mtrl_calendar_months = 0x3fc5;
    public static final int mtrl_calendar_vertical = 0x3fc6;
    public static final int mtrl_calendar_year = 0x3fc7;
    public static final int mtrl_layout_snackbar = 0x3fc8;
    public static final int mtrl_layout_snackbar_include = 0x3fc9;
    public static final int mtrl_picker_actions = 0x3fca;
    public static final int mtrl_picker_dialog = 0x3fcb;
    public static final int mtrl_picker_fullscreen = 0x3fcc;
    public static final int mtrl_picker_header_dialog = 0x3fcd;
    public static final int mtrl_picker_header_fullscreen = 0x3fce;
    public static final int mtrl_picker_header_selection_text = 0x3fcf;
    public static final int mtrl_picker_header_title_text = 0x3fd0;
    public static final int mtrl_picker_header_toggle = 0x3fd1;
    public static final int mtrl_picker_text_input_date = 0x3fd2;
    public static final int mtrl_picker_text_input_date_range = 0x3fd3;
    public static final int navigation_tab_layout = 0x3fd4;
    public static final int notification_action = 0x3fd5;
    public static final int notification_action_tombstone = 0x3fd6;
    public static final int notification_media_action = 0x3fd7;
    public static final int notification_media_cancel_action = 0x3fd8;
    public static final int notification_template_big_media = 0x3fd9;
    public static final int notification_template_big_media_custom = 0x3fda;
    public static final int notification_template_big_media_narrow = 0x3fdb;
    public static final int notification_template_big_media_narrow_custom = 0x3fdc;
    public static final int notification_template_custom_big = 0x3fdd;
    public static final int notification_template_icon_group = 0x3fde;
    public static final int notification_template_lines_media = 0x3fdf;
    public static final int notification_template_media = 0x3fe0;
    public static final int notification_template_media_custom = 0x3fe1;
    public static final int notification_template_part_chronometer = 0x3fe2;
    public static final int notification_template_part_time = 0x3fe3;
    public static final int pager_navigator_layout = 0x3fe4;
    public static final int pager_navigator_layout_no_scroll = 0x3fe5;
    public static final int pager_title_layout_bg = 0x3fe6;
    public static final int pet_food_pop = 0x3fe7;
    public static final int pickerview_options = 0x3fe8;
    public static final int pickerview_time = 0x3fe9;
    public static final int places_autocomplete_activity = 0x3fea;
    public static final int places_autocomplete_fragment = 0x3feb;
    public static final int places_autocomplete_impl_error = 0x3fec;
    public static final int places_autocomplete_impl_fragment_fullscreen = 0x3fed;
    public static final int places_autocomplete_impl_fragment_overlay = 0x3fee;
    public static final int places_autocomplete_impl_powered_by_google = 0x3fef;
    public static final int places_autocomplete_impl_search_bar = 0x3ff0;
    public static final int places_autocomplete_prediction = 0x3ff1;
    public static final int pop_account = 0x3ff2;
    public static final int pop_button = 0x3ff3;
    public static final int pop_button_cloud_details = 0x3ff4;
    public static final int pop_com_list = 0x3ff5;
    public static final int pop_com_list_arenti = 0x3ff6;
    public static final int pop_home_device_list = 0x3ff7;
    public static final int pop_home_list = 0x3ff8;
    public static final int pop_item_com_list = 0x3ff9;
    public static final int pop_item_com_list_arenti = 0x3ffa;
    public static final int pop_item_preset_point = 0x3ffb;
    public static final int pop_item_time_zone = 0x3ffc;
    public static final int pop_item_wait_time = 0x3ffd;
    public static final int pop_pick_time = 0x3ffe;
    public static final int pop_scale_ruler = 0x3fff;
    /**
     * The sequence carries straight on from 0x3fff to 0x4000. Crossing the hex digit boundary adds
     * no gap.
     */
    public static final int pop_scale_ruler_vertical = 0x4000;
    public static final int pop_search_device_failed = 0x4001;
    public static final int pop_select_photo = 0x4002;
    public static final int pop_select_question = 0x4003;
    public static final int pop_select_question_all = 0x4004;
    public static final int pop_select_wifi_list = 0x4005;
    public static final int pop_temp_hum = 0x4006;
    public static final int pop_temperature_unit = 0x4007;
    public static final int pop_time_options = 0x4008;
    public static final int pop_time_options_double = 0x4009;
    public static final int pop_time_options_new = 0x400a;
    public static final int pop_video_speed = 0x400b;
    public static final int pop_video_speed_new = 0x400c;
    public static final int pop_video_type = 0x400d;
    public static final int pop_video_type_arenti = 0x400e;
    public static final int pop_video_type_bottom = 0x400f;
    public static final int pop_video_type_down = 0x4010;
    public static final int pop_video_type_down_1 = 0x4011;
    public static final int pop_video_type_down_new = 0x4012;
    public static final int pop_video_type_end = 0x4013;
    public static final int ps_activity_container = 0x4014;
    public static final int ps_album_folder_item = 0x4015;
    public static final int ps_alert_dialog = 0x4016;
    public static final int ps_bottom_nav_bar = 0x4017;
    public static final int ps_common_dialog = 0x4018;
    public static final int ps_complete_selected_layout = 0x4019;
    public static final int ps_custom_preview_image = 0x401a;
    public static final int ps_dialog_camera_selected = 0x401b;
    public static final int ps_empty = 0x401c;
    public static final int ps_fragment_preview = 0x401d;
    public static final int ps_fragment_selector = 0x401e;
    public static final int ps_item_grid_audio = 0x401f;
    public static final int ps_item_grid_camera = 0x4020;
    public static final int ps_item_grid_image = 0x4021;
    public static final int ps_item_grid_video = 0x4022;
    public static final int ps_preview_audio = 0x4023;
    public static final int ps_preview_gallery_item = 0x4024;
    public static final int ps_preview_image = 0x4025;
    public static final int ps_preview_video = 0x4026;
    public static final int ps_remind_dialog = 0x4027;
    public static final int ps_title_bar = 0x4028;
    public static final int ps_window_folder = 0x4029;
    public static final int pull_to_refresh_header_horizontal = 0x402a;
    public static final int pull_to_refresh_header_vertical = 0x402b;
    public static final int quick_view_load_more = 0x402c;
    public static final int select_dialog_item_material = 0x402d;
    public static final int select_dialog_multichoice_material = 0x402e;
    public static final int select_dialog_singlechoice_material = 0x402f;
    public static final int support_simple_spinner_dropdown_item = 0x4030;
    public static final int sv_empty_layout = 0x4031;
    public static final int sv_error_layout = 0x4032;
    public static final int sv_loading_layout = 0x4033;
    public static final int table_media_info = 0x4034;
    public static final int table_media_info_row1 = 0x4035;
    public static final int table_media_info_row2 = 0x4036;
    public static final int table_media_info_section = 0x4037;
    /**
     * The short names test, toolbar and viewpager are ordinary entries in the same sequence and
     * get no special value.
     */
    public static final int test = 0x4038;
    public static final int test_action_chip = 0x4039;
    public static final int test_chip_zero_corner_radius = 0x403a;
    public static final int test_design_checkbox = 0x403b;
    public static final int test_design_radiobutton = 0x403c;
    public static final int test_item_prtp_list = 0x403d;
    public static final int test_network = 0x403e;
    public static final int test_reflow_chipgroup = 0x403f;
    public static final int test_toolbar = 0x4040;
    public static final int test_toolbar_custom_background = 0x4041;
    public static final int test_toolbar_elevation = 0x4042;
    public static final int test_toolbar_surface = 0x4043;
    public static final int text_view_with_line_height_from_appearance = 0x4044;
    public static final int text_view_with_line_height_from_layout = 0x4045;
    public static final int text_view_with_line_height_from_style = 0x4046;
    public static final int text_view_with_theme_line_height = 0x4047;
    public static final int text_view_without_line_height = 0x4048;
    public static final int tip_layout = 0x4049;
    public static final int toast_bottom_image = 0x404a;
    public static final int toast_bottom_image_2 = 0x404b;
    public static final int toast_image = 0x404c;
    public static final int toast_image_white = 0x404d;
    public static final int toolbar = 0x404e;
    public static final int traffic_order_item = 0x404f;
    public static final int traffic_packet_history_item = 0x4050;
    public static final int traffic_packet_item = 0x4051;
    public static final int ucrop_activity_multiple = 0x4052;
    public static final int ucrop_activity_photobox = 0x4053;
    public static final int ucrop_aspect_ratio = 0x4054;
    public static final int ucrop_controls = 0x4055;
    public static final int ucrop_fragment_photobox = 0x4056;
    public static final int ucrop_gallery_adapter_item = 0x4057;
    public static final int ucrop_layout_rotate_wheel = 0x4058;
    public static final int ucrop_layout_scale_wheel = 0x4059;
    public static final int ucrop_view = 0x405a;
    public static final int view_guild = 0x405b;
    public static final int viewpager = 0x405c;
    public static final int wifi_list_item = 0x405d;
    public static final int wifi_pop = 0x405e;
    public static final int window_preview = 0x405f;
  }

  /**
   * Each value here is just the next number in the sequence, from 0x39cb to 0x39eb, which is 33
   * entries. A value should not be read as the quantity its name describes. For example,
   * activity_anim_dura is 0x39cd and anim_duration_long is 0x39ce only because they sort next to
   * each other.
   */
  public static final class integer {
    public static final int abc_config_activityDefaultDur = 0x39cb;
    public static final int abc_config_activityShortDur = 0x39cc;
    public static final int activity_anim_dura = 0x39cd;
    public static final int anim_duration_long = 0x39ce;
    public static final int animation_default_duration = 0x39cf;
    public static final int app_bar_elevation_anim_duration = 0x39d0;
    public static final int bottom_sheet_slide_duration = 0x39d1;
    public static final int cancel_button_image_alpha = 0x39d2;
    public static final int config_tooltipAnimTime = 0x39d3;
    public static final int design_snackbar_text_max_lines = 0x39d4;
    public static final int design_tab_indicator_anim_duration_ms = 0x39d5;
    public static final int google_play_services_version = 0x39d6;
    public static final int hide_password_duration = 0x39d7;
    public static final int main_navigation_height = 0x39d8;
    public static final int main_navigation_icon_size = 0x39d9;
    public static final int main_navigation_text_size = 0x39da;
    public static final int mtrl_badge_max_character_count = 0x39db;
    public static final int mtrl_btn_anim_delay_ms = 0x39dc;
    public static final int mtrl_btn_anim_duration_ms = 0x39dd;
    public static final int mtrl_calendar_header_orientation = 0x39de;
    public static final int mtrl_calendar_selection_text_lines = 0x39df;
    public static final int mtrl_calendar_year_selector_span = 0x39e0;
    public static final int mtrl_card_anim_delay_ms = 0x39e1;
    public static final int mtrl_card_anim_duration_ms = 0x39e2;
    public static final int mtrl_chip_anim_duration = 0x39e3;
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x39e4;
    public static final int show_password_duration = 0x39e5;
    public static final int status_bar_notification_info_maxnum = 0x39e6;
    /**
     * These four values are distinct and consecutive (0x39e7 to 0x39ea), so they can be told apart
     * in a switch. Their order comes from sorting their names (child, empty, footer, header), not
     * from any ranking among them.
     */
    public static final int type_child = 0x39e7;
    public static final int type_empty = 0x39e8;
    public static final int type_footer = 0x39e9;
    public static final int type_header = 0x39ea;
    public static final int ucrop_progress_loading_anim_time = 0x39eb;
  }

  /**
   * Names sort by character code, not by dictionary order. Every name starting with an upper-case
   * letter comes before every lower-case one. An underscore (0x5F) sorts after upper-case letters
   * and before lower-case ones. The block holds 262 entries, from 0x21e3 to 0x22e8, each one above
   * the last.
   */
  public static final class id {
    /**
     * First id value. Upper-case names take 0x21e3 through 0x2226 before any lower-case name
     * appears.
     */
    public static final int ALT = 0x21e3;
    public static final int BOTTOM_END = 0x21e4;
    public static final int BOTTOM_START = 0x21e5;
    public static final int BallBeat = 0x21e6;
    public static final int BallClipRotate = 0x21e7;
    public static final int BallClipRotateMultiple = 0x21e8;
    public static final int BallClipRotatePulse = 0x21e9;
    public static final int BallGridBeat = 0x21ea;
    public static final int BallGridPulse = 0x21eb;
    public static final int BallPulse = 0x21ec;
    public static final int BallPulseRise = 0x21ed;
    public static final int BallPulseSync = 0x21ee;
    public static final int BallRotate = 0x21ef;
    public static final int BallScale = 0x21f0;
    public static final int BallScaleMultiple = 0x21f1;
    public static final int BallScaleRipple = 0x21f2;
    public static final int BallScaleRippleMultiple = 0x21f3;
    public static final int BallSpinFadeLoader = 0x21f4;
    public static final int BallTrianglePath = 0x21f5;
    public static final int BallZigZag = 0x21f6;
    public static final int BallZigZagDeflect = 0x21f7;
    public static final int BaseQuickAdapter_databinding_support = 0x21f8;
    public static final int BaseQuickAdapter_dragging_support = 0x21f9;
    public static final int BaseQuickAdapter_swiping_support = 0x21fa;
    public static final int BaseQuickAdapter_viewholder_support = 0x21fb;
    /**
     * Java names are case-sensitive, so BgFog (0x21fc), bgFog (0x22c9) and bg_fog (0x22ce) are
     * three separate constants with three different values. Choosing the wrong spelling still
     * compiles and yields another entry's number.
     */
    public static final int BgFog = 0x21fc;
    public static final int CENTER = 0x21fd;
    public static final int CENTER_CROP = 0x21fe;
    public static final int CENTER_INSIDE = 0x21ff;
    public static final int CTRL = 0x2200;
    public static final int CubeTransition = 0x2201;
    public static final int FILL = 0x2202;
    public static final int FIT_CENTER = 0x2203;
    public static final int FIT_END = 0x2204;
    public static final int FIT_START = 0x2205;
    public static final int FIT_XY = 0x2206;
    public static final int FUNCTION = 0x2207;
    public static final int FixedBehind = 0x2208;
    public static final int FixedFront = 0x2209;
    public static final int LineScale = 0x220a;
    public static final int LineScaleParty = 0x220b;
    public static final int LineScalePulseOut = 0x220c;
    public static final int LineScalePulseOutRapid = 0x220d;
    public static final int LineSpinFadeLoader = 0x220e;
    public static final int MATRIX = 0x220f;
    public static final int META = 0x2210;
    public static final int MatchLayout = 0x2211;
    public static final int NO_DEBUG = 0x2212;
    public static final int Pacman = 0x2213;
    public static final int RULE_BOTTOM = 0x2214;
    public static final int RULE_CENTER = 0x2215;
    public static final int RecyclerViewPackage = 0x2216;
    public static final int RecyclerViewRights = 0x2217;
    public static final int SHIFT = 0x2218;
    public static final int SHOW_ALL = 0x2219;
    public static final int SHOW_PATH = 0x221a;
    public static final int SHOW_PROGRESS = 0x221b;
    public static final int STROKE = 0x221c;
    public static final int SYM = 0x221d;
    public static final int Scale = 0x221e;
    public static final int SemiCircleSpin = 0x221f;
    public static final int SquareSpin = 0x2220;
    public static final int TOP_END = 0x2221;
    public static final int TOP_START = 0x2222;
    public static final int TYPE_DP = 0x2223;
    public static final int TYPE_SP = 0x2224;
    public static final int Translate = 0x2225;
    public static final int TriangleSkewSpin = 0x2226;
    /**
     * This is the first lower-case name, so it directly follows TriangleSkewSpin (0x2226). It is
     * not placed near any other entry starting with "a" in a case-blind ordering.
     */
    public static final int about_layout = 0x2227;
    public static final int about_rl = 0x2228;
    public static final int about_text = 0x2229;
    public static final int accelerate = 0x222a;
    public static final int accessibility_action_clickable_span = 0x222b;
    /**
     * The numbered suffixes sort as text, not as numbers: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31,
     * then 4 to 9. A value cannot be found by adding the suffix to the value for _0. For example,
     * 0x222c + 2 gives 0x222e, which is _10, while _2 is 0x2238.
     */
    public static final int accessibility_custom_action_0 = 0x222c;
    public static final int accessibility_custom_action_1 = 0x222d;
    public static final int accessibility_custom_action_10 = 0x222e;
    public static final int accessibility_custom_action_11 = 0x222f;
    public static final int accessibility_custom_action_12 = 0x2230;
    public static final int accessibility_custom_action_13 = 0x2231;
    public static final int accessibility_custom_action_14 = 0x2232;
    public static final int accessibility_custom_action_15 = 0x2233;
    public static final int accessibility_custom_action_16 = 0x2234;
    public static final int accessibility_custom_action_17 = 0x2235;
    public static final int accessibility_custom_action_18 = 0x2236;
    public static final int accessibility_custom_action_19 = 0x2237;
    /**
     * Placed after _19 (0x2237) because "2" sorts after "19" character by character.
     */
    public static final int accessibility_custom_action_2 = 0x2238;
    public static final int accessibility_custom_action_20 = 0x2239;
    public static final int accessibility_custom_action_21 = 0x223a;
    public static final int accessibility_custom_action_22 = 0x223b;
    public static final int accessibility_custom_action_23 = 0x223c;
    public static final int accessibility_custom_action_24 = 0x223d;
    public static final int accessibility_custom_action_25 = 0x223e;
    public static final int accessibility_custom_action_26 = 0x223f;
    public static final int accessibility_custom_action_27 = 0x2240;
    public static final int accessibility_custom_action_28 = 0x2241;
    public static final int accessibility_custom_action_29 = 0x2242;
    public static final int accessibility_custom_action_3 = 0x2243;
    public static final int accessibility_custom_action_30 = 0x2244;
    public static final int accessibility_custom_action_31 = 0x2245;
    public static final int accessibility_custom_action_4 = 0x2246;
    public static final int accessibility_custom_action_5 = 0x2247;
    public static final int accessibility_custom_action_6 = 0x2248;
    public static final int accessibility_custom_action_7 = 0x2249;
    public static final int accessibility_custom_action_8 = 0x224a;
    public static final int accessibility_custom_action_9 = 0x224b;
    /**
     * accountNumFriend comes before accountNum_delete because 'F' (0x46) sorts below '_' (0x5F).
     * Both come before account_name_tv because 'N' (0x4E) sorts below '_'. A new name containing
     * upper case or an underscore has to be placed by the same character-code rule, or the
     * sequence falls out of order.
     */
    public static final int accountNumFriend = 0x224c;
    public static final int accountNum_delete = 0x224d;
    public static final int accountNum_input = 0x224e;
    public static final int account_name_tv = 0x224f;
    public static final int account_text = 0x2250;
    public static final int account_tv = 0x2251;
    public static final int action0 = 0x2252;
    public static final int actionDown = 0x2253;
    public static final int actionDownUp = 0x2254;
    public static final int actionUp = 0x2255;
    public static final int action_bar = 0x2256;
    public static final int action_bar_activity_content = 0x2257;
    public static final int action_bar_container = 0x2258;
    public static final int action_bar_root = 0x2259;
    public static final int action_bar_spinner = 0x225a;
    public static final int action_bar_subtitle = 0x225b;
    public static final int action_bar_title = 0x225c;
    public static final int action_container = 0x225d;
    public static final int action_context_bar = 0x225e;
    public static final int action_divider = 0x225f;
    public static final int action_image = 0x2260;
    public static final int action_menu_divider = 0x2261;
    public static final int action_menu_presenter = 0x2262;
    public static final int action_mode_bar = 0x2263;
    public static final int action_mode_bar_stub = 0x2264;
    public static final int action_mode_close_button = 0x2265;
    public static final int action_settings = 0x2266;
    public static final int action_text = 0x2267;
    public static final int actionbar = 0x2268;
    public static final int actions = 0x2269;
    public static final int activity_chooser_view_content = 0x226a;
    public static final int add = 0x226b;
    public static final int addNoSuit = 0x226c;
    public static final int add_cameraclick = 0x226d;
    public static final int add_condition = 0x226e;
    public static final int add_device_product_name = 0x226f;
    public static final int add_device_product_parent_layout = 0x2270;
    public static final int add_device_product_select_img = 0x2271;
    public static final int add_lock_failed_layout = 0x2272;
    public static final int add_lock_success_layout = 0x2273;
    public static final int add_rl = 0x2274;
    public static final int add_task = 0x2275;
    public static final int add_view_ll = 0x2276;
    public static final int adjust_height = 0x2277;
    public static final int adjust_width = 0x2278;
    public static final int agree = 0x2279;
    public static final int aiPlan = 0x227a;
    public static final int al_view = 0x227b;
    public static final int alarmContent = 0x227c;
    public static final int alarm_msg_recyclerview = 0x227d;
    public static final int album_layout = 0x227e;
    public static final int album_open = 0x227f;
    public static final int album_share_layout = 0x2280;
    public static final int bt_preview_switch = 34900;
    public static final int alertTitle = 0x2281;
    public static final int alignBounds = 0x2282;
    public static final int alignMargins = 0x2283;
    public static final int aligned = 0x2284;
    public static final int alipay_img = 0x2285;
    public static final int alipay_rl = 0x2286;
    public static final int all = 0x2287;
    public static final int allStates = 0x2288;
    public static final int always = 0x2289;
    public static final int amount = 0x228a;
    public static final int amu_text = 0x228b;
    public static final int anchor_space = 0x228c;
    public static final int animateToEnd = 0x228d;
    public static final int animateToStart = 0x228e;
    public static final int antiClockwise = 0x228f;
    public static final int anticipate = 0x2290;
    public static final int app_bar = 0x2291;
    public static final int app_version_layout = 0x2292;
    public static final int arrow = 0x2293;
    public static final int arrow2 = 0x2294;
    public static final int arrow3 = 0x2295;
    public static final int arrow_aov_video_frame_rate = 0x2296;
    public static final int arrow_battery_limit = 0x2297;
    public static final int arrow_data = 0x2298;
    public static final int arrow_day_color = 0x2299;
    public static final int arrow_day_night = 0x229a;
    public static final int arrow_full_time_recording_frame_rate = 0x229b;
    public static final int arrow_h265 = 0x229c;
    public static final int arrow_image_rate = 0x229d;
    public static final int arrow_img = 0x229e;
    public static final int arrow_light_duration = 0x229f;
    public static final int arrow_multiple = 0x22a0;
    public static final int arrow_nickname = 0x22a1;
    public static final int arrow_real_time_video_frame_rate = 0x22a2;
    public static final int arrow_record_time2 = 0x22a3;
    public static final int arrow_resolution = 0x22a4;
    public static final int arrow_roi = 0x22a5;
    public static final int arrow_smart_detection = 0x22a6;
    public static final int arrow_sound_light = 0x22a7;
    public static final int arrow_time = 0x22a8;
    public static final int arrow_view_mode_switch = 0x22a9;
    public static final int asConfigured = 0x22aa;
    public static final int ascending = 0x22ab;
    public static final int async = 0x22ac;
    public static final int auto = 0x22ad;
    public static final int autoComplete = 0x22ae;
    public static final int autoCompleteToEnd = 0x22af;
    public static final int autoCompleteToStart = 0x22b0;
    public static final int auto_focus = 0x22b1;
    public static final int baby_rate_avg = 0x22b2;
    public static final int baby_rate_range = 0x22b3;
    public static final int back = 0x22b4;
    public static final int back_img = 0x22b5;
    public static final int back_tiny = 0x22b6;
    public static final int back_tv = 0x22b7;
    public static final int bar_chart = 0x22b8;
    public static final int bar_facedown = 0x22b9;
    public static final int bar_movement = 0x22ba;
    public static final int bar_sleep = 0x22bb;
    public static final int barrier = 0x22bc;
    public static final int baseline = 0x22bd;
    public static final int battery_level = 0x22be;
    public static final int battery_manager_line = 0x22bf;
    public static final int battery_time_layout = 0x22c0;
    public static final int bc_breathe = 0x22c1;
    public static final int bc_heartrate = 0x22c2;
    public static final int bc_sleep = 0x22c3;
    public static final int bc_status = 0x22c4;
    public static final int beginOnFirstDraw = 0x22c5;
    public static final int beginning = 0x22c6;
    public static final int below_section_mark = 0x22c7;
    public static final int bestChoice = 0x22c8;
    /**
     * Separate from BgFog above and from bg_fog below, even though all three differ only in case
     * or an underscore.
     */
    public static final int bgFog = 0x22c9;
    public static final int bgFogNvr = 0x22ca;
    public static final int bgFogSmall = 0x22cb;
    public static final int bg_add_condition = 0x22cc;
    public static final int bg_add_task = 0x22cd;
    /**
     * Comes after bg_add_task and before bg_loading because 'f' sorts between 'a' and 'l'. It is
     * the third fog-named constant, with its own value.
     */
    public static final int bg_fog = 0x22ce;
    public static final int bg_loading = 0x22cf;
    public static final int bg_search = 0x22d0;
    public static final int bg_top = 0x22d1;
    public static final int big = 0x22d2;
    public static final int bkg = 0x22d3;
    public static final int blocking = 0x22d4;
    public static final int border = 0x22d5;
    public static final int both = 0x22d6;
    public static final int bottom = 0x22d7;
    public static final int bottomLayout = 0x22d8;
    public static final int bottom_bar = 0x22d9;
    public static final int bottom_calendar = 0x22da;
    public static final int bottom_enlarge = 0x22db;
    public static final int bottom_line = 0x22dc;
    public static final int bottom_nar_bar = 0x22dd;
    public static final int bottom_progress = 0x22de;
    public static final int bottom_pronunciation = 0x22df;
    public static final int bottom_record = 0x22e0;
    public static final int bottom_seek_progress = 0x22e1;
    public static final int bottom_sides = 0x22e2;
    public static final int bottom_snop = 0x22e3;
    public static final int bottom_tools = 0x22e4;
    public static final int bottom_view = 0x22e5;
    public static final int bottom_voice = 0x22e6;
    public static final int bounce = 0x22e7;
    /**
     * Last id value, 0x22e8. The next free number in this block would be 0x22e9, which stays well
     * below the integer block starting at 0x39cb.
     */
    public static final int bounceBoth = 0x22e8;
    /**
     * The fields are listed in ascending order of name by character code, and the values rise in
     * that same order. So the position of a name in the sorted list fixes its offset from 0x3137.
     * For example, single is at offset 0 and single_image_setting_layout is at offset 1.
     */
    public static final int single = 0x3137;

    public static final int single_image_setting_layout = 0x3138;

    public static final int skipCollapsed = 0x3139;

    public static final int skipped = 0x313a;

    public static final int sl_scale_layout_cloud_play_back = 0x313b;

    public static final int sl_scale_layout_preview = 0x313c;

    public static final int sleep_location_layout = 0x313d;

    public static final int sleep_method = 0x313e;

    public static final int sleep_view = 0x313f;

    public static final int slide = 0x3140;

    public static final int small = 0x3141;

    /**
     * Uppercase letters sort before the underscore by character code. That is why smallLabel
     * (0x3142) comes before small_surface_frame (0x3143), even though the underscore name looks
     * shorter.
     */
    public static final int smallLabel = 0x3142;

    public static final int small_surface_frame = 0x3143;

    public static final int small_video_view = 0x3144;

    public static final int smart_refresh = 0x3145;

    public static final int smart_refresh_layout = 0x3146;

    public static final int sn = 0x3147;

    public static final int snackbar_action = 0x3148;

    public static final int snackbar_text = 0x3149;

    public static final int snacl_bar_tip = 0x314a;

    public static final int snacl_bar_tip_2 = 0x314b;

    public static final int snacl_bar_title = 0x314c;

    public static final int snacl_bar_title_2 = 0x314d;

    public static final int snap = 0x314e;

    public static final int snapMargins = 0x314f;

    public static final int snooze_tips = 0x3150;

    public static final int solar_day = 0x3151;

    public static final int song_loading_iv = 0x3152;

    public static final int song_recyclerView = 0x3153;

    public static final int sound_bar = 0x3154;

    public static final int sound_set_line = 0x3155;

    public static final int sound_wave_view = 0x3156;

    public static final int south = 0x3157;

    public static final int space_around = 0x3158;

    public static final int space_between = 0x3159;

    public static final int space_dialogx_right_padding = 0x315a;

    public static final int space_other_button = 0x315b;

    public static final int spacer = 0x315c;

    public static final int special_effects_controller_view_tag = 0x315d;

    public static final int speech_volume = 0x315e;

    public static final int spline = 0x315f;

    public static final int split_action_bar = 0x3160;

    public static final int spread = 0x3161;

    public static final int spread_inside = 0x3162;

    public static final int spring = 0x3163;

    public static final int square = 0x3164;

    public static final int squeeze = 0x3165;

    public static final int src_atop = 0x3166;

    public static final int src_in = 0x3167;

    public static final int src_over = 0x3168;

    public static final int srl_tag = 0x3169;

    public static final int standard = 0x316a;

    public static final int start = 0x316b;

    public static final int startHorizontal = 0x316c;

    public static final int startToEnd = 0x316d;

    public static final int startVertical = 0x316e;

    public static final int start_layout = 0x316f;

    public static final int start_microphone = 0x3170;

    public static final int start_speaker = 0x3171;

    public static final int start_time = 0x3172;

    public static final int start_time_content = 0x3173;

    public static final int state_aspect_ratio = 0x3174;

    public static final int state_rotate = 0x3175;

    public static final int state_scale = 0x3176;

    public static final int staticLayout = 0x3177;

    public static final int staticPostLayout = 0x3178;

    public static final int status = 0x3179;

    public static final int status_arrow = 0x317a;

    public static final int status_bar_latest_event_content = 0x317b;

    public static final int status_img = 0x317c;

    public static final int status_layour = 0x317d;

    public static final int status_tv = 0x317e;

    public static final int step_view = 0x317f;

    public static final int stop = 0x3180;

    public static final int stretch = 0x3181;

    public static final int submenuarrow = 0x3182;

    public static final int submit_area = 0x3183;

    public static final int subscribeRecyclerView = 0x3184;

    public static final int supportScrollUp = 0x3185;

    public static final int support_container = 0x3186;

    public static final int surfaceView = 0x3187;

    public static final int surface_container = 0x3188;

    public static final int surface_small_left = 0x3189;

    public static final int surface_small_right = 0x318a;

    public static final int surface_view_end = 0x318b;

    public static final int surface_view_start = 0x318c;

    public static final int sv_breed = 0x318d;

    public static final int sv_empty_icon = 0x318e;

    public static final int sv_empty_retry = 0x318f;

    public static final int sv_empty_tip = 0x3190;

    public static final int sv_error_icon = 0x3191;

    public static final int sv_error_retry = 0x3192;

    public static final int sv_error_tip = 0x3193;

    public static final int sv_loading_progressbar = 0x3194;

    public static final int sv_loading_tip = 0x3195;

    public static final int sv_main = 0x3196;

    public static final int sv_preview = 0x3197;

    public static final int sv_setting = 0x3198;

    public static final int swipeRefreshLayout = 0x3199;

    public static final int swipe_layout = 0x319a;

    public static final int swipe_refresh_layout = 0x319b;

    /**
     * The same rule puts switchAbnormalNoise through switchWatchSlot (0x319c to 0x31a0) ahead of
     * every switch_ name. It starts with switch_ai at 0x31a1, because 'A' and 'W' both sort before
     * '_'.
     */
    public static final int switchAbnormalNoise = 0x319c;

    public static final int switchAllAlarm = 0x319d;

    public static final int switchAllDayRecord = 0x319e;

    public static final int switchAllowDiscover = 0x319f;

    public static final int switchWatchSlot = 0x31a0;

    public static final int switch_ai = 0x31a1;

    public static final int switch_ai_track = 0x31a2;

    public static final int switch_alarm_push = 0x31a3;

    public static final int switch_all_alarm = 0x31a4;

    public static final int switch_anti_jamming = 0x31a5;

    public static final int switch_auto = 0x31a6;

    public static final int switch_auto_track = 0x31a7;

    public static final int switch_auto_update = 0x31a8;

    public static final int switch_bell_ring = 0x31a9;

    public static final int switch_blue_led = 0x31aa;

    public static final int switch_btn_schedules = 0x31ab;

    public static final int switch_button = 0x31ac;

    public static final int switch_call_ring = 0x31ad;

    public static final int switch_camera_linkage = 0x31ae;

    public static final int switch_car = 0x31af;

    public static final int switch_chime_reminder = 0x31b0;

    public static final int switch_cold = 0x31b1;

    public static final int switch_cover_detection = 0x31b2;

    public static final int switch_cry_detection = 0x31b3;

    public static final int switch_day_record = 0x31b4;

    public static final int switch_detection_frame = 0x31b5;

    public static final int switch_down_detection = 0x31b6;

    public static final int switch_eat = 0x31b7;

    public static final int switch_encode_mode = 0x31b8;

    public static final int switch_eventRecord = 0x31b9;

    public static final int switch_event_record = 0x31ba;

    public static final int switch_face_recognition = 0x31bb;

    public static final int switch_face_recognition_line = 0x31bc;

    public static final int switch_feed = 0x31bd;

    public static final int switch_feed_sound = 0x31be;

    public static final int switch_fingerprint_lock = 0x31bf;

    public static final int switch_follow_baby = 0x31c0;

    public static final int switch_hard_decoding = 0x31c1;

    public static final int switch_head_frame = 0x31c2;

    public static final int switch_heating = 0x31c3;

    public static final int switch_home_search = 0x31c4;

    public static final int switch_homekit = 0x31c5;

    public static final int switch_human_day = 0x31c6;

    public static final int switch_human_detection = 0x31c7;

    public static final int switch_human_frame = 0x31c8;

    public static final int switch_human_night = 0x31c9;

    public static final int switch_human_track = 0x31ca;

    public static final int switch_intelligent_detection = 0x31cb;

    public static final int switch_led = 0x31cc;

    public static final int switch_light_open = 0x31cd;

    public static final int switch_light_plan = 0x31ce;

    public static final int switch_light_shine = 0x31cf;

    public static final int switch_link_light = 0x31d0;

    public static final int switch_link_siren = 0x31d1;

    public static final int switch_linkage = 0x31d2;

    public static final int switch_log = 0x31d3;

    public static final int switch_log_collect = 0x31d4;

    public static final int switch_long_distance = 0x31d5;

    public static final int switch_low_bat = 0x31d6;

    public static final int switch_mechanical_bell = 0x31d7;

    public static final int switch_microPhone = 0x31d8;

    public static final int switch_motion = 0x31d9;

    public static final int switch_msg_notify = 0x31da;

    public static final int switch_music_soothes = 0x31db;

    public static final int switch_no_eat = 0x31dc;

    public static final int switch_onvif = 0x31dd;

    public static final int switch_open_auto_lock = 0x31de;

    public static final int switch_open_fast_unlock = 0x31df;

    public static final int switch_open_lock_protect = 0x31e0;

    public static final int switch_open_mqttpush = 0x31e1;

    public static final int switch_open_promotion_msg = 0x31e2;

    public static final int switch_open_transit_password = 0x31e3;

    public static final int switch_out_food = 0x31e4;

    public static final int switch_packet = 0x31e5;

    public static final int switch_person = 0x31e6;

    public static final int switch_pet = 0x31e7;

    public static final int switch_pet_alarm = 0x31e8;

    public static final int switch_pet_alarm_alert = 0x31e9;

    public static final int switch_pet_eat_alarm = 0x31ea;

    public static final int switch_pet_food_alarm = 0x31eb;

    public static final int switch_pet_meow_alert = 0x31ec;

    public static final int switch_pic_moon = 0x31ed;

    public static final int switch_pic_temperature = 0x31ee;

    public static final int switch_pic_time = 0x31ef;

    public static final int switch_pir = 0x31f0;

    public static final int switch_pir_auto = 0x31f1;

    public static final int switch_power_protection = 0x31f2;

    public static final int switch_preview = 0x31f3;

    public static final int switch_preview_out = 0x31f4;

    public static final int switch_radio_signal = 0x31f5;

    public static final int switch_real_time_display = 0x31f6;

    public static final int switch_real_time_live = 0x31f7;

    public static final int switch_real_time_live_gone = 0x31f8;

    public static final int switch_record = 0x31f9;

    public static final int switch_record_toggle = 0x31fa;

    public static final int switch_relay = 0x31fb;

    public static final int switch_remove_protect_alert = 0x31fc;

    public static final int switch_ring = 0x31fd;

    public static final int switch_rotate = 0x31fe;

    public static final int switch_siren_light = 0x31ff;

    public static final int switch_siren_sound = 0x3200;

    public static final int switch_sleep_detection = 0x3201;

    public static final int switch_solar_panel_alarm = 0x3202;

    public static final int switch_soothe_cry = 0x3203;

    public static final int switch_sound = 0x3204;

    public static final int switch_sound_alarm = 0x3205;

    public static final int switch_sound_light = 0x3206;

    public static final int switch_sound_speaker = 0x3207;

    public static final int switch_speak_sound = 0x3208;

    public static final int switch_strong_night_eye = 0x3209;

    public static final int switch_strong_static_eye = 0x320a;

    public static final int switch_tamper_alarm = 0x320b;

    public static final int switch_temp_humidity_alarm = 0x320c;

    public static final int switch_time_bg = 0x320d;

    public static final int switch_time_close = 0x320e;

    public static final int switch_time_format = 0x320f;

    public static final int switch_time_lapse = 0x3210;

    public static final int switch_time_open = 0x3211;

    public static final int switch_time_water_log = 0x3212;

    public static final int switch_timing_open = 0x3213;

    public static final int switch_total = 0x3214;

    public static final int switch_ui = 0x3215;

    public static final int switch_video_encrypt = 0x3216;

    public static final int switch_wake_detection = 0x3217;

    public static final int switch_watermark = 0x3218;

    public static final int switch_wifi_line = 0x3219;

    public static final int switch_window_preview = 0x321a;

    /**
     * A name that is a prefix of another sorts first, and uppercase sorts before lowercase. So t
     * (0x321b) comes before tContent (0x321c), which comes before tabMode (0x321d).
     */
    public static final int t = 0x321b;

    public static final int tContent = 0x321c;

    public static final int tabMode = 0x321d;

    public static final int tab_icon_iv = 0x321e;

    public static final int tab_img = 0x321f;

    public static final int tab_layout = 0x3220;

    public static final int tab_text_tv = 0x3221;

    public static final int table = 0x3222;

    public static final int tagFlowLayout = 0x3223;

    public static final int tag_accessibility_actions = 0x3224;

    public static final int tag_accessibility_clickable_spans = 0x3225;

    public static final int tag_accessibility_heading = 0x3226;

    public static final int tag_accessibility_pane_title = 0x3227;

    public static final int tag_on_apply_window_listener = 0x3228;

    public static final int tag_on_receive_content_listener = 0x3229;

    public static final int tag_on_receive_content_mime_types = 0x322a;

    public static final int tag_screen_reader_focusable = 0x322b;

    public static final int tag_state_description = 0x322c;

    public static final int tag_transition_group = 0x322d;

    public static final int tag_unhandled_key_event_manager = 0x322e;

    public static final int tag_unhandled_key_listeners = 0x322f;

    public static final int tag_view_position = 0x3230;

    public static final int tag_window_insets_animation_callback = 0x3231;

    public static final int task_rv = 0x3232;

    public static final int temp_desc = 0x3233;

    public static final int temperature_maximum = 0x3234;

    public static final int terrain = 0x3235;

    public static final int test_checkbox_android_button_tint = 0x3236;

    public static final int test_checkbox_app_button_tint = 0x3237;

    public static final int test_network = 0x3238;

    public static final int test_radiobutton_android_button_tint = 0x3239;

    public static final int test_radiobutton_app_button_tint = 0x323a;

    public static final int text = 0x323b;

    public static final int text2 = 0x323c;

    public static final int text3 = 0x323d;

    public static final int text4 = 0x323e;

    /**
     * textAlignCenter through textTop (0x323f to 0x3246) and textWatcher (0x3247) sort ahead of
     * text_camera_open (0x3248). Uppercase letters and 'W' sort before '_'.
     */
    public static final int textAlignCenter = 0x323f;

    public static final int textAlignLeft = 0x3240;

    public static final int textAlignRight = 0x3241;

    public static final int textEnd = 0x3242;

    public static final int textSpacerNoButtons = 0x3243;

    public static final int textSpacerNoTitle = 0x3244;

    public static final int textStart = 0x3245;

    public static final int textTop = 0x3246;

    public static final int textWatcher = 0x3247;

    public static final int text_camera_open = 0x3248;

    public static final int text_down_status = 0x3249;

    public static final int text_end_time = 0x324a;

    public static final int text_end_time1 = 0x324b;

    public static final int text_end_time2 = 0x324c;

    public static final int text_end_time3 = 0x324d;

    public static final int text_error = 0x324e;

    public static final int text_fri_check = 0x324f;

    public static final int text_fri_check_2 = 0x3250;

    public static final int text_fri_time = 0x3251;

    public static final int text_index = 0x3252;

    public static final int text_input_end_icon = 0x3253;

    public static final int text_input_error_icon = 0x3254;

    public static final int text_input_start_icon = 0x3255;

    public static final int text_margin = 0x3256;

    public static final int text_mon_check = 0x3257;

    public static final int text_mon_check_2 = 0x3258;

    public static final int text_mon_time = 0x3259;

    public static final int text_name = 0x325a;

    public static final int text_next_day = 0x325b;

    public static final int text_nickname_title = 0x325c;

    public static final int text_nonecnting_tips = 0x325d;

    public static final int text_product = 0x325e;

    public static final int text_remaining = 0x325f;

    public static final int text_repeat = 0x3260;

    public static final int text_sat_check = 0x3261;

    public static final int text_sat_time = 0x3262;

    public static final int text_sharer_title = 0x3263;

    public static final int text_sleep = 0x3264;

    public static final int text_sn = 0x3265;

    public static final int text_sn_title = 0x3266;

    public static final int text_sound_bar = 0x3267;

    public static final int text_sta_check_2 = 0x3268;

    public static final int text_start_time = 0x3269;

    public static final int text_start_time1 = 0x326a;

    public static final int text_start_time2 = 0x326b;

    public static final int text_start_time3 = 0x326c;

    public static final int text_step_first = 0x326d;

    public static final int text_step_last = 0x326e;

    public static final int text_step_sec = 0x326f;

    public static final int text_sun_check = 0x3270;

    public static final int text_sun_check_2 = 0x3271;

    public static final int text_sun_time = 0x3272;

    public static final int text_tem = 0x3273;

    public static final int text_tem_fahrenheit = 0x3274;

    public static final int text_thu_check = 0x3275;

    public static final int text_thu_check_2 = 0x3276;

    public static final int text_thu_time = 0x3277;

    public static final int text_time = 0x3278;

    public static final int text_time1 = 0x3279;

    public static final int text_times = 0x327a;

    public static final int text_title = 0x327b;

    public static final int text_total = 0x327c;

    public static final int text_tue_check = 0x327d;

    public static final int text_tue_check_2 = 0x327e;

    public static final int text_tue_time = 0x327f;

    public static final int text_type_v = 0x3280;

    public static final int text_value = 0x3281;

    public static final int text_view = 0x3282;

    public static final int text_view_album_name = 0x3283;

    public static final int text_view_crop = 0x3284;

    public static final int text_view_error = 0x3285;

    public static final int text_view_rotate = 0x3286;

    public static final int text_view_scale = 0x3287;

    public static final int text_week = 0x3288;

    public static final int text_wen_check = 0x3289;

    public static final int text_wen_check_2 = 0x328a;

    public static final int text_wen_time = 0x328b;

    public static final int textinput_counter = 0x328c;

    public static final int textinput_error = 0x328d;

    public static final int textinput_helper_text = 0x328e;

    public static final int textinput_placeholder = 0x328f;

    public static final int textinput_prefix_text = 0x3290;

    public static final int textinput_suffix_text = 0x3291;

    public static final int time = 0x3292;

    public static final int time_info_h = 0x3293;

    public static final int time_layout = 0x3294;

    public static final int time_recyclerView = 0x3295;

    public static final int time_switchchk = 0x3296;

    public static final int timepicker = 0x3297;

    public static final int times_layout = 0x3298;

    public static final int timing = 0x3299;

    public static final int tip_view = 0x329a;

    public static final int tips_no_receive = 0x329b;

    public static final int title = 0x329c;

    public static final int titleBar = 0x329d;

    public static final int titleDividerNoCustom = 0x329e;

    public static final int title_bar = 0x329f;

    public static final int title_bar_line = 0x32a0;

    public static final int title_container = 0x32a1;

    public static final int title_img = 0x32a2;

    public static final int title_layout = 0x32a3;

    public static final int title_tem_desc = 0x32a4;

    public static final int title_tem_fahrenheit_desc = 0x32a5;

    public static final int title_template = 0x32a6;

    public static final int title_text = 0x32a7;

    public static final int tittle_day_night = 0x32a8;

    public static final int toast_custom_parent = 0x32a9;

    public static final int toast_image = 0x32aa;

    public static final int toast_text = 0x32ab;

    public static final int toggle = 0x32ac;

    public static final int toolLeft = 0x32ad;

    public static final int toolRight = 0x32ae;

    public static final int toolRightLayout = 0x32af;

    public static final int tool_bar = 0x32b0;

    public static final int toolbar = 0x32b1;

    public static final int toolbar_land = 0x32b2;

    public static final int toolbar_title = 0x32b3;

    public static final int tools_l = 0x32b4;

    public static final int top = 0x32b5;

    public static final int topPanel = 0x32b6;

    public static final int top_container = 0x32b7;

    public static final int top_layout = 0x32b8;

    public static final int top_line = 0x32b9;

    public static final int top_status_bar = 0x32ba;

    public static final int top_tool = 0x32bb;

    public static final int top_view = 0x32bc;

    public static final int total = 0x32bd;

    public static final int total_switch_title = 0x32be;

    public static final int touch_outside = 0x32bf;

    public static final int tr_line = 0x32c0;

    public static final int track_list_view = 0x32c1;

    public static final int transitionToEnd = 0x32c2;

    public static final int transitionToStart = 0x32c3;

    public static final int transition_current_scene = 0x32c4;

    public static final int transition_layout_save = 0x32c5;

    public static final int transition_position = 0x32c6;

    public static final int transition_scene_layoutid_cache = 0x32c7;

    public static final int transition_transform = 0x32c8;

    public static final int translation = 0x32c9;

    public static final int triangle = 0x32ca;

    public static final int tv = 0x32cb;

    public static final int tv1 = 0x32cc;

    public static final int tv2 = 0x32cd;

    public static final int tv3 = 0x32ce;

    public static final int tv4 = 0x32cf;

    /**
     * tv4GTitle (0x32d0) sits between tv4 (0x32cf) and tv5 (0x32d1). It extends tv4 as a prefix,
     * and 'G' sorts after nothing that tv4 needs while staying below '5' only through the shared
     * prefix tv4. The tvA... names start at 0x32d4, after tv7 (0x32d3), because digits sort before
     * uppercase letters.
     */
    public static final int tv4GTitle = 0x32d0;

    public static final int tv5 = 0x32d1;

    public static final int tv6 = 0x32d2;

    public static final int tv7 = 0x32d3;

    public static final int tvAccount = 0x32d4;

    public static final int tvActivateCloud = 0x32d5;

    public static final int tvActivateCloudDes = 0x32d6;

    public static final int tvActivateNow = 0x32d7;

    public static final int tvActivated = 0x32d8;

    public static final int tvActiveBtn = 0x32d9;

    public static final int tvAdd = 0x32da;

    public static final int tvAddDevice = 0x32db;

    public static final int tvAddDevice2 = 0x32dc;

    public static final int tvAi = 0x32dd;

    public static final int tvAiDes = 0x32de;

    public static final int tvAiDis = 0x32df;

    public static final int tvAiPackageName = 0x32e0;

    public static final int tvAiPrice = 0x32e1;

    public static final int tvAiSummary = 0x32e2;

    public static final int tvAiTitle = 0x32e3;

    public static final int tvAiUpgrade = 0x32e4;

    public static final int tvAlarmMessage = 0x32e5;

    public static final int tvAlbumDetails = 0x32e6;

    public static final int tvAlbumDuration = 0x32e7;

    public static final int tvAlbumTime = 0x32e8;

    public static final int tvAlbumTips = 0x32e9;

    public static final int tvAlbumTitle = 0x32ea;

    public static final int tvAppUiType = 0x32eb;

    public static final int tvBeta = 0x32ec;

    public static final int tvBind = 0x32ed;

    public static final int tvBootTime = 0x32ee;

    public static final int tvBuy = 0x32ef;

    public static final int tvCamera = 0x32f0;

    public static final int tvCameraName = 0x32f1;

    public static final int tvCancel = 0x32f2;

    public static final int tvCaseCreate = 0x32f3;

    public static final int tvCaseDelete = 0x32f4;

    public static final int tvCaseDetails = 0x32f5;

    public static final int tvCaseName = 0x32f6;

    public static final int tvCaseResult = 0x32f7;

    public static final int tvCategory = 0x32f8;

    public static final int tvCategoryPicture = 0x32f9;

    public static final int tvCategorySound = 0x32fa;

    public static final int tvChangeEmail = 0x32fb;

    public static final int tvChannelName = 0x32fc;

    public static final int tvChannelNumber = 0x32fd;

    public static final int tvCheck = 0x32fe;

    public static final int tvChimeName = 0x32ff;

    public static final int tvCloseCamera = 0x3300;

    public static final int tvCloudAi = 0x3301;

    public static final int tvCloudDes = 0x3302;

    public static final int tvCloudDis = 0x3303;

    public static final int tvCloudEntryDes = 0x3304;

    public static final int tvCloudTitle = 0x3305;

    public static final int tvCloudTitleDes = 0x3306;

    public static final int tvCloudTrialTips = 0x3307;

    public static final int tvCloudYDiscounts = 0x3308;

    public static final int tvCodeHelp = 0x3309;

    public static final int tvConnectNvr = 0x330a;

    public static final int tvConnected = 0x330b;

    public static final int tvContent = 0x330c;

    public static final int tvControlContent = 0x330d;

    public static final int tvControlTitle = 0x330e;

    public static final int tvCustomerServiceEmail = 0x330f;

    public static final int tvDate = 0x3310;

    public static final int tvDelete = 0x3311;

    public static final int tvDes = 0x3312;

    public static final int tvDes2 = 0x3313;

    public static final int tvDescription = 0x3314;

    public static final int tvDescriptionLine = 0x3315;

    public static final int tvDesiccant = 0x3316;

    public static final int tvDesiccantTip = 0x3317;

    public static final int tvDeviceModel = 0x3318;

    public static final int tvDeviceName = 0x3319;

    public static final int tvDeviceNameArenti = 0x331a;

    public static final int tvDeviceNameOffline = 0x331b;

    public static final int tvDeviceNum = 0x331c;

    public static final int tvDeviceNumber = 0x331d;

    public static final int tvDeviceRegister = 0x331e;

    public static final int tvDeviceStatusArenti = 0x331f;

    public static final int tvDialogDes = 0x3320;

    public static final int tvDialogLink = 0x3321;

    public static final int tvDialogMessage = 0x3322;

    public static final int tvDialogTitle = 0x3323;

    public static final int tvDiscount4gDes = 0x3324;

    public static final int tvDiscountCountdown = 0x3325;

    public static final int tvDiscountNew = 0x3326;

    public static final int tvDiscountRemaining = 0x3327;

    public static final int tvDiscountTitle = 0x3328;

    public static final int tvDiscounts = 0x3329;

    public static final int tvDiscounts1 = 0x332a;

    public static final int tvDiscountsTime = 0x332b;

    public static final int tvDiscountsTitle = 0x332c;

    public static final int tvDiskCapacity = 0x332d;

    public static final int tvDiskCapacityRemain = 0x332e;

    public static final int tvDiskName = 0x332f;

    public static final int tvDiskName1 = 0x3330;

    public static final int tvDiskName2 = 0x3331;

    public static final int tvDiskUsed = 0x3332;

    public static final int tvDistribute = 0x3333;

    public static final int tvDomainName = 0x3334;

    public static final int tvDone = 0x3335;

    public static final int tvDuration = 0x3336;

    public static final int tvEmpty = 0x3337;

    public static final int tvEndTime = 0x3338;

    public static final int tvError = 0x3339;

    public static final int tvFamilyLocation = 0x333a;

    public static final int tvFamilyManager = 0x333b;

    public static final int tvFamilyName = 0x333c;

    public static final int tvFillInNow = 0x333d;

    public static final int tvFix = 0x333e;

    public static final int tvFog = 0x333f;

    public static final int tvFreeFlowBtn = 0x3340;

    public static final int tvFreeFlowTitle = 0x3341;

    public static final int tvFreeGetContent = 0x3342;

    public static final int tvFreeGetTitle = 0x3343;

    public static final int tvFreeTitle = 0x3344;

    public static final int tvFreeTrialDes = 0x3345;

    public static final int tvGet = 0x3346;

    /**
     * This is the highest value in the class, 0x3347. A field appended here with the next value,
     * 0x3348, keeps the run free of gaps and duplicates. A value already in use would break the
     * one-value-per-field property noted above.
     */
    public static final int tvGetCode = 0x3347;

        /**
         * The first and lowest value. The last field, tv_duration, holds 13626, so the class has
         * 13626 - 13128 + 1 = 499 fields, which matches one field per entry from here down.
         */
        public static final int tvGuide = 13128;

        public static final int tvHdImageDes = 13129;

        public static final int tvHelp = 13130;

        public static final int tvHint = 13131;

        public static final int tvInfoDescribe = 13132;

        public static final int tvInfoValue = 13133;

        public static final int tvInterval = 13134;

        public static final int tvIntervalTime = 13135;

        /**
         * The tvJingleBase entries take three consecutive values, 13136 to 13138, only because
         * their names are adjacent in sort order. Nothing here groups them beyond that.
         */
        public static final int tvJingleBaseDeviceNum = 13136;

        public static final int tvJingleBaseName = 13137;

        public static final int tvJingleBaseOnline = 13138;

        public static final int tvKeyEvent = 13139;

        public static final int tvLabel = 13140;

        public static final int tvLeft1 = 13141;

        public static final int tvLeft2 = 13142;

        public static final int tvLifetimeCloudBtn = 13143;

        public static final int tvLine = 13144;

        public static final int tvListShow = 13145;

        public static final int tvLocalAi = 13146;

        public static final int tvLogName = 13147;

        public static final int tvLogResult = 13148;

        public static final int tvLogTime = 13149;

        public static final int tvLoginTime = 13150;

        public static final int tvMemberAccount = 13151;

        public static final int tvMemberDes = 13152;

        public static final int tvMemberName = 13153;

        public static final int tvMenuLine2 = 13154;

        public static final int tvName = 13155;

        public static final int tvNext = 13156;

        public static final int tvNickname = 13157;

        public static final int tvNoData = 13158;

        public static final int tvNoRemind = 13159;

        public static final int tvNoReport = 13160;

        public static final int tvNoSearch = 13161;

        public static final int tvNoWifi = 13162;

        public static final int tvNotFound = 13163;

        public static final int tvNotFound2 = 13164;

        public static final int tvNotice = 13165;

        /**
         * The tvNvr entries run from 13166 to 13174 in name order. Adding a field with a name
         * between two of them would need a value that keeps the ascending sequence.
         */
        public static final int tvNvrAddDevice = 13166;

        public static final int tvNvrChannelName = 13167;

        public static final int tvNvrChannelNum = 13168;

        public static final int tvNvrChannelOnline = 13169;

        public static final int tvNvrId = 13170;

        public static final int tvNvrName = 13171;

        public static final int tvNvrNeutralName = 13172;

        public static final int tvNvrNeutralOnline = 13173;

        public static final int tvNvrStatus = 13174;

        public static final int tvOffline = 13175;

        public static final int tvOk = 13176;

        public static final int tvOk2 = 13177;

        public static final int tvPackageDes = 13178;

        public static final int tvPackageInfo = 13179;

        public static final int tvPackageSubDes = 13180;

        public static final int tvPermission = 13181;

        public static final int tvPermissionTips = 13182;

        public static final int tvPhoneCode = 13183;

        public static final int tvPolicy = 13184;

        public static final int tvPresetPoint = 13185;

        public static final int tvPrice = 13186;

        public static final int tvPriceCompare = 13187;

        public static final int tvPriceCompareTen = 13188;

        public static final int tvPriceDes = 13189;

        public static final int tvPriceDialog = 13190;

        public static final int tvPriceDiscount = 13191;

        public static final int tvPricePay = 13192;

        public static final int tvPricePayTen = 13193;

        public static final int tvProgress = 13194;

        public static final int tvPushAlias = 13195;

        public static final int tvPwdBtn = 13196;

        public static final int tvPwdTips = 13197;

        public static final int tvQuestionnaireTitle = 13198;

        public static final int tvRecordPreference = 13199;

        public static final int tvRedirectDomainName = 13200;

        public static final int tvRefundTitle1 = 13201;

        public static final int tvRefundTitle2 = 13202;

        public static final int tvRefundTitle3 = 13203;

        public static final int tvRefundTitle4 = 13204;

        public static final int tvRefundTitle5 = 13205;

        public static final int tvRefundTitle6 = 13206;

        /**
         * tvRefundTitle66 follows tvRefundTitle6 under the prefix rule, so it takes 13207, one
         * above 13206.
         */
        public static final int tvRefundTitle66 = 13207;

        public static final int tvResidualData = 13208;

        public static final int tvRight1 = 13209;

        public static final int tvRight2 = 13210;

        public static final int tvRole = 13211;

        public static final int tvRoomName = 13212;

        public static final int tvRoomNum = 13213;

        public static final int tvSave = 13214;

        public static final int tvScanQrcode = 13215;

        public static final int tvScanTitle = 13216;

        public static final int tvSelectDiskName = 13217;

        public static final int tvSelectPlan = 13218;

        public static final int tvServiceLine = 13219;

        public static final int tvServiceTitle = 13220;

        public static final int tvSettings = 13221;

        public static final int tvShare = 13222;

        public static final int tvSingleFamily = 13223;

        public static final int tvSize = 13224;

        public static final int tvSleep = 13225;

        public static final int tvSourceApp = 13226;

        public static final int tvSsid = 13227;

        public static final int tvStartTime = 13228;

        public static final int tvStatus = 13229;

        public static final int tvStatusOnline = 13230;

        public static final int tvStatusOnlineArenti = 13231;

        public static final int tvSwitchPush = 13232;

        public static final int tvSymbolDialog = 13233;

        public static final int tvTabFree = 13234;

        public static final int tvTabItem = 13235;

        public static final int tvTabPay = 13236;

        public static final int tvTaskDetails = 13237;

        public static final int tvTaskName = 13238;

        public static final int tvTaskName2 = 13239;

        public static final int tvTaskStartTime = 13240;

        public static final int tvTaskTime = 13241;

        public static final int tvTaskTitle = 13242;

        public static final int tvTenDevicesDes = 13243;

        public static final int tvTenDevicesTitle = 13244;

        public static final int tvTestCaseCreate = 13245;

        public static final int tvTestCaseName = 13246;

        public static final int tvTestCaseResult = 13247;

        public static final int tvTime1 = 13248;

        public static final int tvTime2 = 13249;

        public static final int tvTimeRemaining = 13250;

        public static final int tvTimingRecord = 13251;

        public static final int tvTipContent = 13252;

        public static final int tvTips = 13253;

        public static final int tvTips1 = 13254;

        /**
         * tvTips1, tvTips2 and tvTips3 (13254 to 13256) follow tvTips (13253) under the prefix
         * rule, then digit order.
         */
        public static final int tvTips2 = 13255;

        public static final int tvTips3 = 13256;

        public static final int tvTitle = 13257;

        public static final int tvTitleCurrent = 13258;

        public static final int tvTitleMonth = 13259;

        public static final int tvTitleOther = 13260;

        public static final int tvTitleQuarter = 13261;

        public static final int tvTitleSaved = 13262;

        public static final int tvTitleSubscribe = 13263;

        public static final int tvTitleYear = 13264;

        public static final int tvToastContent = 13265;

        public static final int tvTotalData = 13266;

        public static final int tvTrafficDate = 13267;

        public static final int tvUnavailableContent = 13268;

        public static final int tvUnavailableTitle = 13269;

        public static final int tvUpgrade = 13270;

        public static final int tvUsedData = 13271;

        public static final int tvUserId = 13272;

        public static final int tvVersion = 13273;

        public static final int tvVersionCode = 13274;

        public static final int tvVersionName = 13275;

        public static final int tvVideoDuration = 13276;

        public static final int tvVideoSize = 13277;

        public static final int tvView = 13278;

        public static final int tvViewContent = 13279;

        public static final int tvViewDetails = 13280;

        public static final int tvViewTitle = 13281;

        public static final int tvWaitTime = 13282;

        public static final int tvYearDiscountDes = 13283;

        /**
         * tv_0 = 13284 comes right after tvYearDiscountDes = 13283 because the third characters
         * differ. 'Y' is 89 and '_' is 95, so every name with a capital letter after "tv" sorts
         * ahead of every name with an underscore there. That is why the whole camel-case block,
         * 13128 to 13283, comes first.
         */
        public static final int tv_0 = 13284;

        public static final int tv_0_desc = 13285;

        public static final int tv_1 = 13286;

        public static final int tv_1_desc = 13287;

        public static final int tv_2 = 13288;

        /**
         * tv_2_2 and tv_2_5 sit between tv_2 and tv_2_desc because after "tv_2_" the digits '2'
         * and '5' are lower than 'd'.
         */
        public static final int tv_2_2 = 13289;

        public static final int tv_2_5 = 13290;

        public static final int tv_2_desc = 13291;

        public static final int tv_3 = 13292;

        /**
         * tv_4 (13293) precedes tv_4g (13294) because a name that is a prefix of another sorts
         * first. Digits (48 to 57) sort below lowercase letters, so tv_4g and tv_5g both come
         * before tv_ac.
         */
        public static final int tv_4 = 13293;

        public static final int tv_4g = 13294;

        public static final int tv_4g_camera = 13295;

        public static final int tv_5g = 13296;

        public static final int tv_ac = 13297;

        public static final int tv_account = 13298;

        public static final int tv_account_share = 13299;

        public static final int tv_account_title = 13300;

        public static final int tv_action = 13301;

        public static final int tv_action_desc = 13302;

        public static final int tv_action_type = 13303;

        public static final int tv_activation = 13304;

        public static final int tv_activation_code = 13305;

        public static final int tv_ad_detail = 13306;

        public static final int tv_ad_title = 13307;

        public static final int tv_add = 13308;

        public static final int tv_add_ap = 13309;

        public static final int tv_add_baby = 13310;

        public static final int tv_add_case = 13311;

        public static final int tv_add_common_countdown = 13312;

        public static final int tv_add_device = 13313;

        public static final int tv_add_failed = 13314;

        public static final int tv_add_failed_res = 13315;

        public static final int tv_add_manual_add = 13316;

        public static final int tv_add_pet = 13317;

        public static final int tv_add_plan = 13318;

        public static final int tv_add_prefabrication = 13319;

        public static final int tv_add_qr = 13320;

        public static final int tv_add_smart = 13321;

        public static final int tv_add_success = 13322;

        public static final int tv_address = 13323;

        public static final int tv_advert_no_interest = 13324;

        public static final int tv_age = 13325;

        public static final int tv_agree_promotion = 13326;

        public static final int tv_ai = 13327;

        public static final int tv_ai_name = 13328;

        public static final int tv_ai_search_button = 13329;

        public static final int tv_ai_search_des = 13330;

        public static final int tv_ai_search_title = 13331;

        public static final int tv_ai_service = 13332;

        public static final int tv_ai_status = 13333;

        public static final int tv_ai_time = 13334;

        public static final int tv_ai_title = 13335;

        public static final int tv_ai_type = 13336;

        public static final int tv_alarm_ding = 13337;

        public static final int tv_alarm_ding_tittle = 13338;

        public static final int tv_alarm_duration = 13339;

        public static final int tv_alarm_duration_tittle = 13340;

        public static final int tv_alarm_event = 13341;

        public static final int tv_alarm_feq_title = 13342;

        public static final int tv_alarm_frequency = 13343;

        public static final int tv_alarm_frequency2 = 13344;

        public static final int tv_alarm_manager = 13345;

        public static final int tv_alarm_plan = 13346;

        public static final int tv_alarm_time = 13347;

        public static final int tv_album = 13348;

        public static final int tv_album_ai = 13349;

        public static final int tv_album_cloud = 13350;

        public static final int tv_album_introduction = 13351;

        public static final int tv_album_vlog = 13352;

        public static final int tv_alert = 13353;

        public static final int tv_alert_content = 13354;

        public static final int tv_alias_tip = 13355;

        public static final int tv_all_call = 13356;

        public static final int tv_amount = 13357;

        public static final int tv_and = 13358;

        public static final int tv_announcement = 13359;

        public static final int tv_another_type = 13360;

        public static final int tv_aov = 13361;

        public static final int tv_aov_l = 13362;

        public static final int tv_aov_night_mode = 13363;

        public static final int tv_aov_video_frame_rate = 13364;

        public static final int tv_ap_desc = 13365;

        public static final int tv_apn = 13366;

        public static final int tv_apn_agreement = 13367;

        public static final int tv_apn_title = 13368;

        public static final int tv_apn_type = 13369;

        public static final int tv_app_function = 13370;

        public static final int tv_area = 13371;

        public static final int tv_audio_name = 13372;

        public static final int tv_authorized_login = 13373;

        public static final int tv_auto_lock_status = 13374;

        public static final int tv_auto_lock_text = 13375;

        public static final int tv_auto_stream_change = 13376;

        public static final int tv_auto_track = 13377;

        public static final int tv_auto_upgrade_des = 13378;

        public static final int tv_baby = 13379;

        public static final int tv_baby_album = 13380;

        public static final int tv_baby_awake = 13381;

        public static final int tv_baby_camera = 13382;

        public static final int tv_baby_movement_down = 13383;

        public static final int tv_baby_movement_move = 13384;

        public static final int tv_baby_name = 13385;

        public static final int tv_baby_playback = 13386;

        public static final int tv_baby_preview = 13387;

        public static final int tv_baby_sleep_deep = 13388;

        public static final int tv_baby_sleep_light = 13389;

        public static final int tv_back_home = 13390;

        public static final int tv_backstage = 13391;

        public static final int tv_band = 13392;

        public static final int tv_base_des = 13393;

        public static final int tv_base_tips = 13394;

        public static final int tv_base_tips1 = 13395;

        public static final int tv_base_tips2 = 13396;

        public static final int tv_base_title = 13397;

        public static final int tv_battery_camera = 13398;

        public static final int tv_battery_heating_state = 13399;

        public static final int tv_battery_limit = 13400;

        public static final int tv_battery_manager = 13401;

        public static final int tv_battery_percent = 13402;

        public static final int tv_battery_style = 13403;

        public static final int tv_battery_threshold = 13404;

        public static final int tv_be_sure_status = 13405;

        /**
         * tv_bellLock (13406) comes before tv_bell_name (13407) by the same rule. Capital 'L' is
         * 76, which is below '_' at 95, so the mixed-case name takes the lower number even though
         * it sits among underscore names.
         */
        public static final int tv_bellLock = 13406;

        public static final int tv_bell_name = 13407;

        public static final int tv_bell_name_full_screen = 13408;

        public static final int tv_beta = 13409;

        public static final int tv_big_title = 13410;

        public static final int tv_bind = 13411;

        public static final int tv_bind_count = 13412;

        public static final int tv_birthday = 13413;

        public static final int tv_bitrate = 13414;

        public static final int tv_bitrate_baby = 13415;

        public static final int tv_bitrate_l_baby = 13416;

        public static final int tv_bitrate_l_feed = 13417;

        public static final int tv_bitrate_new = 13418;

        public static final int tv_bitrate_play_view = 13419;

        public static final int tv_blue = 13420;

        public static final int tv_breathe = 13421;

        public static final int tv_breathe2 = 13422;

        public static final int tv_breathe_avg = 13423;

        public static final int tv_breathe_max = 13424;

        public static final int tv_breathe_min = 13425;

        public static final int tv_breathe_more = 13426;

        public static final int tv_breathe_tip = 13427;

        public static final int tv_breed = 13428;

        public static final int tv_brightness = 13429;

        public static final int tv_buy = 13430;

        public static final int tv_buy_cloud = 13431;

        public static final int tv_cache_size = 13432;

        public static final int tv_calendar = 13433;

        public static final int tv_calendar_l = 13434;

        public static final int tv_calibrate_tip = 13435;

        public static final int tv_call_call = 13436;

        public static final int tv_camera = 13437;

        public static final int tv_can_connect = 13438;

        public static final int tv_cancel = 13439;

        public static final int tv_cancel_authorized = 13440;

        public static final int tv_cancel_subscription = 13441;

        public static final int tv_cancel_tips = 13442;

        public static final int tv_canceled = 13443;

        /**
         * tv_cancle (13444) sorts after tv_canceled (13443). The names first differ at the fifth
         * character, where 'e' is lower than 'l'. Both names are used exactly as spelled.
         */
        public static final int tv_cancle = 13444;

        public static final int tv_cancle_save = 13445;

        public static final int tv_cannot_find_qrcode = 13446;

        public static final int tv_capacity = 13447;

        public static final int tv_capture = 13448;

        public static final int tv_card_des = 13449;

        public static final int tv_card_item_text = 13450;

        public static final int tv_card_num = 13451;

        public static final int tv_card_number = 13452;

        public static final int tv_card_title = 13453;

        public static final int tv_category_name = 13454;

        public static final int tv_change = 13455;

        public static final int tv_change_tips = 13456;

        public static final int tv_change_wifi = 13457;

        public static final int tv_charge_warning = 13458;

        public static final int tv_check = 13459;

        public static final int tv_check_network = 13460;

        public static final int tv_check_pwd = 13461;

        public static final int tv_checkout = 13462;

        public static final int tv_choose = 13463;

        public static final int tv_choose_date = 13464;

        public static final int tv_city = 13465;

        public static final int tv_close = 13466;

        public static final int tv_close_trial_tips = 13467;

        public static final int tv_cloud = 13468;

        public static final int tv_cloud2 = 13469;

        public static final int tv_cloud_24h_safe_guard = 13470;

        public static final int tv_cloud_control_back = 13471;

        public static final int tv_cloud_des = 13472;

        public static final int tv_cloud_encrypted_uploading = 13473;

        public static final int tv_cloud_event = 13474;

        public static final int tv_cloud_five = 13475;

        public static final int tv_cloud_free_tip = 13476;

        public static final int tv_cloud_hint = 13477;

        public static final int tv_cloud_look_back_anytime = 13478;

        public static final int tv_cloud_multiple_privacy_guarantees = 13479;

        public static final int tv_cloud_name = 13480;

        public static final int tv_cloud_one_click_save = 13481;

        public static final int tv_cloud_open_tip = 13482;

        public static final int tv_cloud_operation = 13483;

        public static final int tv_cloud_p = 13484;

        public static final int tv_cloud_price = 13485;

        public static final int tv_cloud_real_time_monitoring = 13486;

        public static final int tv_cloud_service = 13487;

        public static final int tv_cloud_status = 13488;

        public static final int tv_cloud_storage = 13489;

        public static final int tv_cloud_time = 13490;

        public static final int tv_cloud_title = 13491;

        public static final int tv_cloud_trial = 13492;

        public static final int tv_cloud_unlimited_storage_space = 13493;

        public static final int tv_comment = 13494;

        public static final int tv_common_countdown_title = 13495;

        public static final int tv_commonly_used_functions = 13496;

        public static final int tv_complementary_distance = 13497;

        public static final int tv_complete = 13498;

        public static final int tv_confirm = 13499;

        public static final int tv_connect_init = 13500;

        public static final int tv_connect_wifi = 13501;

        public static final int tv_contact_account = 13502;

        public static final int tv_contact_name = 13503;

        public static final int tv_content = 13504;

        public static final int tv_content2 = 13505;

        public static final int tv_content_1 = 13506;

        public static final int tv_content_2 = 13507;

        public static final int tv_content_msg = 13508;

        public static final int tv_content_pir_des = 13509;

        public static final int tv_context = 13510;

        public static final int tv_continue_des = 13511;

        public static final int tv_continue_price = 13512;

        public static final int tv_continue_title = 13513;

        public static final int tv_control = 13514;

        public static final int tv_copies = 13515;

        public static final int tv_copies_l_feed = 13516;

        public static final int tv_count = 13517;

        /**
         * This field differs from tv_count only by the trailing underscore. The two are separate
         * fields with their own values, 13518 here and 13517 above, so a reference to one never
         * resolves to the other.
         */
        public static final int tv_count_ = 13518;

        public static final int tv_countdown_timer = 13519;

        public static final int tv_creator = 13520;

        public static final int tv_current = 13521;

        public static final int tv_current_data_time = 13522;

        public static final int tv_current_time = 13523;

        public static final int tv_current_version = 13524;
        public static final int update_progress = 36101;
        public static final int btn_update = 36102;
        public static final int tv_update_des = 36103;
        public static final int tv_new_version = 36104;
        public static final int pps_device_info = 36105;

        public static final int tv_custom_name1 = 13525;

        public static final int tv_custom_name2 = 13526;

        public static final int tv_custom_name3 = 13527;

        public static final int tv_custom_tip = 13528;

        public static final int tv_customer_msg_red_dot = 13529;

        public static final int tv_customer_service = 13530;

        public static final int tv_daily_end_time = 13531;

        public static final int tv_daily_end_time_text = 13532;

        public static final int tv_daily_start_time = 13533;

        public static final int tv_daily_start_time_text = 13534;

        public static final int tv_data = 13535;

        public static final int tv_data_cloud_ai_des = 13536;

        public static final int tv_data_cloud_ai_price = 13537;

        public static final int tv_data_cloud_ai_title = 13538;

        public static final int tv_data_cloud_des = 13539;

        public static final int tv_data_cloud_price = 13540;

        public static final int tv_data_cloud_title = 13541;

        public static final int tv_data_des = 13542;

        public static final int tv_data_dis = 13543;

        public static final int tv_data_empty = 13544;

        public static final int tv_data_name = 13545;

        public static final int tv_data_plan = 13546;

        public static final int tv_data_plan_date = 13547;

        public static final int tv_data_plan_date2 = 13548;

        public static final int tv_data_price = 13549;

        public static final int tv_data_time = 13550;

        public static final int tv_data_title = 13551;

        public static final int tv_date = 13552;

        public static final int tv_date_format = 13553;

        public static final int tv_day = 13554;

        public static final int tv_day_color = 13555;

        public static final int tv_day_detection_title = 13556;

        public static final int tv_day_night = 13557;

        public static final int tv_day_power_consumption = 13558;

        public static final int tv_days = 13559;

        public static final int tv_deal_time = 13560;

        public static final int tv_delete = 13561;

        public static final int tv_delete_all = 13562;

        public static final int tv_delete_device = 13563;

        public static final int tv_delete_immediate_execution = 13564;

        public static final int tv_deployment_time = 13565;

        public static final int tv_des = 13566;

        public static final int tv_des_24_hour = 13567;

        public static final int tv_des_30_day = 13568;

        public static final int tv_des_ai_recognition = 13569;

        public static final int tv_des_content = 13570;

        public static final int tv_des_event_cloud_ai = 13571;

        public static final int tv_des_full_event = 13572;

        public static final int tv_des_multi_speed = 13573;

        public static final int tv_des_time_album = 13574;

        public static final int tv_des_title = 13575;

        public static final int tv_desc = 13576;

        /**
         * tv_desc_0 through tv_desc_4 take 13577 to 13581 in digit order, directly after tv_desc
         * at 13576.
         */
        public static final int tv_desc_0 = 13577;

        public static final int tv_desc_1 = 13578;

        public static final int tv_desc_2 = 13579;

        public static final int tv_desc_3 = 13580;

        public static final int tv_desc_4 = 13581;

        public static final int tv_desc_auto_lock = 13582;

        public static final int tv_desc_content = 13583;

        public static final int tv_desc_custom = 13584;

        public static final int tv_desc_fast_unlock = 13585;

        public static final int tv_desc_lock_protect = 13586;

        public static final int tv_desc_lock_retry = 13587;

        public static final int tv_desc_receive_msg_alarm = 13588;

        public static final int tv_desc_receive_promotion_msg = 13589;

        public static final int tv_desc_transit_password = 13590;

        public static final int tv_desc_wifi_strength = 13591;

        public static final int tv_desiccant_expired = 13592;

        public static final int tv_detection_alarm = 13593;

        public static final int tv_detection_sensitivity = 13594;

        public static final int tv_detection_sensitivity_detail = 13595;

        public static final int tv_detection_sensitivity_title = 13596;

        public static final int tv_detection_title = 13597;

        public static final int tv_device = 13598;

        public static final int tv_device1 = 13599;

        public static final int tv_device_jingle_add = 13600;

        public static final int tv_device_jingle_connect = 13601;

        public static final int tv_device_name = 13602;

        public static final int tv_device_name_info = 13603;

        public static final int tv_device_name_land = 13604;

        public static final int tv_device_number = 13605;

        public static final int tv_device_sn = 13606;

        public static final int tv_device_status = 13607;

        public static final int tv_device_status_small = 13608;

        public static final int tv_dialog_des = 13609;

        public static final int tv_dialog_title = 13610;

        public static final int tv_discount = 13611;

        public static final int tv_divider = 13612;

        public static final int tv_divider_ai = 13613;

        public static final int tv_divider_cloud = 13614;

        public static final int tv_divider_title = 13615;

        public static final int tv_done = 13616;

        public static final int tv_doorbell = 13617;

        public static final int tv_dot = 13618;

        public static final int tv_download = 13619;

        public static final int tv_download_end = 13620;

        public static final int tv_download_end_des = 13621;

        public static final int tv_download_start = 13622;

        public static final int tv_download_start_des = 13623;

        public static final int tv_dpi = 13624;

        public static final int tv_dt = 13625;

        /**
         * The highest value in the class. Any value above 13626 is outside the range these fields
         * use.
         */
        public static final int tv_duration = 13626;

        public static final int iv_account_del = 13627;
    public static final int layout_onvif_info = 0x353c;
    public static final int rl_pwd2 = 0x353d;
    public static final int rl_pwd = 0x353e;
    public static final int rl_network = 0x353f;
    public static final int edt_pwd = 0x3540;
    public static final int cb_show_pwd = 0x3541;
    public static final int iv_send_pwd = 0x3542;

        // Ids of the play screens, numbered from 30000.
        public static final int LoadVideoFailedLl = 30000;
        public static final int bottom_call = 30001;
        public static final int bottom_snap = 30002;
        public static final int btn_guide_close = 30003;
        public static final int btn_open_basic = 30004;
        public static final int btn_refresh = 30005;
        public static final int chk_playback_playing = 30006;
        public static final int circle_progress_view = 30007;
        public static final int cl_preset_land = 30008;
        public static final int cl_preview = 30009;
        public static final int cloud_encrypted_ll = 30010;
        public static final int dl_focus_view_end = 30011;
        public static final int dl_focus_view_start = 30012;
        public static final int expand_focus_layout = 30013;
        public static final int expand_focus_layout_preset = 30014;
        public static final int expand_zoom_layout = 30015;
        public static final int expand_zoom_layout_preset = 30016;
        public static final int flow_layout_ai = 30017;
        public static final int focus_view_end = 30018;
        public static final int focus_view_end_guide = 30019;
        public static final int focus_view_start = 30020;
        public static final int focus_view_start_guide = 30021;
        public static final int image = 30022;
        public static final int image2 = 30023;
        public static final int img_bone = 30024;
        public static final int img_burger = 30025;
        public static final int img_living_lock = 30026;
        public static final int img_living_pet = 30027;
        public static final int img_playback_cloud_lock = 30028;
        public static final int img_playback_cloud_pet = 30029;
        public static final int img_playback_lock = 30030;
        public static final int img_playback_pet = 30031;
        public static final int img_pre = 30032;
        public static final int ivAiCar = 30033;
        public static final int ivAiFire = 30034;
        public static final int ivAiMore = 30035;
        public static final int ivAiPackage = 30036;
        public static final int ivAiPerson = 30037;
        public static final int ivAiPet = 30038;
        public static final int ivAnimal = 30039;
        public static final int ivBaby = 30040;
        public static final int ivBabyCoverFace = 30041;
        public static final int ivBabyLieDown = 30042;
        public static final int ivBabySmile = 30043;
        public static final int ivBabyVomit = 30044;
        public static final int ivBark = 30045;
        public static final int ivBear = 30046;
        public static final int ivBird = 30047;
        public static final int ivBoar = 30048;
        public static final int ivBobcat = 30049;
        public static final int ivCloudEntryDelete = 30050;
        public static final int ivCry = 30051;
        public static final int ivCustom = 30052;
        public static final int ivDeer = 30053;
        public static final int ivEvent = 30054;
        public static final int ivScreenShotEnd = 30055;
        public static final int ivScreenShotStart = 30056;
        public static final int ivTurkey = 30057;
        public static final int ivWolf = 30058;
        public static final int iv_alarm_message_type = 30059;
        public static final int iv_back = 30060;
        public static final int iv_back_tool = 30061;
        public static final int iv_backward_bottom = 30062;
        public static final int iv_calendar = 30063;
        public static final int iv_camera_playback_event_switch_ruler = 30064;
        public static final int iv_close = 30065;
        public static final int iv_close_cloud_tip = 30066;
        public static final int iv_close_screen = 30067;
        public static final int iv_cloud_l = 30068;
        public static final int iv_electricity = 30069;
        public static final int iv_event_sort = 30070;
        public static final int iv_feed_call_new = 30071;
        public static final int iv_food = 30072;
        public static final int iv_forward_bottom = 30073;
        public static final int iv_full_screen = 30074;
        public static final int iv_img_black = 30075;
        public static final int iv_land_back = 30076;
        public static final int iv_message_type = 30077;
        public static final int iv_more = 30078;
        public static final int iv_no_data = 30079;
        public static final int iv_pause = 30080;
        public static final int iv_pause_bottom = 30081;
        public static final int iv_preview = 30082;
        public static final int iv_pronunciation_l = 30083;
        public static final int iv_pronunciation_l_new = 30084;
        public static final int iv_ptz_left = 30085;
        public static final int iv_ptz_right = 30086;
        public static final int iv_record_l = 30087;
        public static final int iv_record_l_new = 30088;
        public static final int iv_reduce_l = 30089;
        public static final int iv_reset_screen = 30090;
        public static final int iv_scale = 30091;
        public static final int iv_screen_shot = 30092;
        public static final int iv_snap_l = 30093;
        public static final int iv_snap_l_new = 30094;
        public static final int iv_speed = 30095;
        public static final int iv_speed_l = 30096;
        public static final int iv_time = 30097;
        public static final int iv_tool_back = 30098;
        public static final int iv_type = 30099;
        public static final int iv_type_screen = 30100;
        public static final int iv_voice = 30101;
        public static final int iv_voice_l = 30102;
        public static final int iv_voice_l_new = 30103;
        public static final int layoutCloudEntryMessage = 30104;
        public static final int layoutGuide = 30105;
        public static final int layoutMessage = 30106;
        public static final int layout_activate_cloud = 30107;
        public static final int layout_cloud_p = 30108;
        public static final int layout_cloud_tip = 30109;
        public static final int layout_control_bottom = 30110;
        public static final int layout_guide = 30111;
        public static final int layout_light_brightness = 30112;
        public static final int layout_password = 30113;
        public static final int layout_play = 30114;
        public static final int layout_play_control = 30115;
        public static final int layout_temp_humidity = 30116;
        public static final int layout_video_ai = 30117;
        public static final int ll_baby_album = 30118;
        public static final int ll_baby_playback = 30119;
        public static final int ll_baby_preview = 30120;
        public static final int ll_input_pwd = 30121;
        public static final int ll_out_of_date = 30122;
        public static final int ll_preview = 30123;
        public static final int ll_rec = 30124;
        public static final int ll_screenshot = 30125;
        public static final int ll_screenshot_video = 30126;
        public static final int ll_tool = 30127;
        public static final int ll_tool_l = 30128;
        public static final int ll_tool_l_new = 30129;
        public static final int ll_tool_p = 30130;
        public static final int ll_type = 30131;
        public static final int ll_type_screen = 30132;
        public static final int ll_video_view = 30133;
        public static final int loading_state_desc_tv = 30134;
        public static final int loading_view = 30135;
    public static final int anchor_view = 38100;
    public static final int btn_accept = 38101;
    public static final int btn_lock_switch = 38102;
    public static final int btn_message = 38103;
    public static final int btn_refuse = 38104;
    public static final int cb_mute = 38105;
    public static final int cb_talk = 38106;
    public static final int cw_preview = 38107;
    public static final int iv_call_call = 38108;
    public static final int iv_hangup = 38109;
    public static final int iv_pair_refresh = 38110;
    public static final int iv_refresh = 38111;
    public static final int iv_relay = 38112;
    public static final int iv_voice_bell = 38113;
    public static final int layout_call_call = 38114;
    public static final int layout_calling = 38115;
    public static final int layout_pair_preview = 38116;
    public static final int layout_pair_preview_image = 38117;
    public static final int layout_pair_preview_play = 38118;
    public static final int layout_preview = 38119;
    public static final int layout_preview_image = 38120;
    public static final int layout_preview_play = 38121;
    public static final int layout_preview_surface = 38122;
    public static final int layout_speak = 38123;
    public static final int layout_status = 38124;
    public static final int layout_surface_motion = 38125;
    public static final int layout_voice_mail = 38126;
    public static final int ll_cloud_encrypted = 38127;
    public static final int ll_relay = 38128;
    public static final int ll_sound_touch = 38129;
    public static final int pair_loading_view = 38130;
    public static final int pair_preview = 38131;
    public static final int snapPlayView = 38132;
    public static final int tv_lock_switch = 38133;
    public static final int tv_speak_time = 38134;
    public static final int tv_status = 38135;
    public static final int tv_voice_status = 38136;
        public static final int mainRoot = 30136;
        public static final int multipleAiMotionLayout = 30137;
        public static final int no_longer_show = 30138;
        public static final int player_mutil_textureview_layout2 = 30139;
        public static final int plv_frame = 30140;
        public static final int preview_info_layout = 30141;
        public static final int progress_pet_food = 30142;
        public static final int rl_alarm = 30143;
        public static final int rl_cloud_control = 30144;
        public static final int rl_cloud_control_back = 30145;
        public static final int rl_cloud_control_p = 30146;
        public static final int rl_cloud_control_preset = 30147;
        public static final int rl_feed = 30148;
        public static final int rl_hand_track_guide = 30149;
        public static final int rl_playback_sd_control = 30150;
        public static final int rl_time = 30151;
        public static final int rl_time_progress = 30152;
        public static final int rv_alarm_list = 30153;
        public static final int rv_cloud = 30154;
        public static final int rv_cloud_p = 30155;
        public static final int rv_cloud_preset = 30156;
        public static final int rv_prefabrication = 30157;
        public static final int rv_prefabrication_land = 30158;
        public static final int rvcloud = 30159;
        public static final int rvcloud_land = 30160;
        public static final int scale_humidity_view = 30161;
        public static final int scale_temperature_view = 30162;
        public static final int scroll_view = 30163;
        public static final int sdv_image = 30164;
        public static final int seekBar_time = 30165;
        public static final int seekBar_time_bottom = 30166;
        public static final int select_img = 30167;
        public static final int small_surface_left = 30168;
        public static final int small_surface_right = 30169;
        public static final int toolbar_layout = 30170;
        public static final int toolbar_layout_land = 30171;
        public static final int tr_playback = 30172;
        public static final int tv_activate_cloud = 30173;
        public static final int tv_activate_cloud_des = 30174;
        public static final int tv_desc_title = 30175;
        public static final int tv_duration_bottom = 30176;
        public static final int tv_elapse = 30177;
        public static final int tv_elapse_bottom = 30178;
        public static final int tv_event_time = 30179;
        public static final int tv_feedback_tips = 30180;
        public static final int tv_feedback_tips_line = 30181;
        public static final int tv_fog = 30182;
        public static final int tv_get_record_error_retry = 30183;
        public static final int tv_hand_track_guide_ok = 30184;
        public static final int tv_help = 30185;
        public static final int tv_history = 30186;
        public static final int tv_living_lock = 30187;
        public static final int tv_living_pet = 30188;
        public static final int tv_mode = 30189;
        public static final int tv_mode_l = 30190;
        public static final int tv_model_l = 30191;
        public static final int tv_next_prefabrication = 30192;
        public static final int tv_no_data = 30193;
        public static final int tv_playback_cloud_lock = 30194;
        public static final int tv_playback_cloud_pet = 30195;
        public static final int tv_playback_lock = 30196;
        public static final int tv_playback_pet = 30197;
        public static final int tv_prefabrication_opt = 30198;
        public static final int tv_preset_empty = 30199;
        public static final int tv_progress = 30200;
        public static final int tv_ptz_calibration = 30201;
        public static final int tv_pwd_next = 30202;
        public static final int tv_pwd_tips = 30203;
        public static final int tv_recharge = 30204;
        public static final int tv_reconnection_des = 30205;
        public static final int tv_room = 30206;
        public static final int tv_share = 30207;
        public static final int tv_share_video = 30208;
        public static final int tv_time = 30209;
        public static final int tv_tour = 30210;
        public static final int tv_type_extra = 30211;
        public static final int tv_upload_not_complete = 30212;
        public static final int tv_watch_slot = 30213;
        public static final int txt_time_v = 30214;
    public static final int btn_format = 34000;
    public static final int iv_day_record = 34001;
    public static final int iv_event_record = 34002;
    public static final int layout_alarm_manager = 34003;
    public static final int layout_day_record = 34004;
    public static final int layout_days = 34005;
    public static final int layout_event_record = 34006;
    public static final int layout_event_record_only = 34007;
    public static final int layout_format_sdcard = 34008;
    public static final int layout_record_method = 34009;
    public static final int layout_record_time2 = 34010;
    public static final int layout_record_toggle = 34011;
    public static final int layout_remaining_capacity = 34012;
    public static final int layout_sdcard_status = 34013;
    public static final int layout_work_mode = 34014;
    public static final int progressBar = 34015;
    public static final int recycleView = 34016;
    public static final int tv_event_record = 34017;
    public static final int tv_remaining_capacity = 34018;
    public static final int tv_sdcard = 34019;
    public static final int tv_sdcard_status = 34020;
    public static final int tv_time_record2 = 34021;
    public static final int tv_warning = 34022;
    public static final int tv_work_mode = 34023;
    public static final int view_item_with_des = 34024;
    public static final int tv_item = 34025;
    public static final int tv_item_des = 34026;
    public static final int iv_check = 34027;
    public static final int iv_light = 34028;
    public static final int tv_item_des2 = 34029;
    public static final int endLayout = 34030;
    public static final int sb_light = 34031;
    public static final int startLayout = 34032;
    public static final int tv_save = 34033;
    public static final int btn_cyclical = 34034;
    public static final int btn_soothe = 34035;
    public static final int btn_time = 34036;
    public static final int mBtnLeft = 34037;
    public static final int mBtnNext = 34038;
    public static final int mBtnPlay = 34039;
    public static final int mImg_sound = 34040;
    public static final int mModeImage = 34041;
    public static final int mSeekBar = 34042;
    public static final int mSongName = 34043;
    public static final int mTextSeek = 34044;
    public static final int rv_music = 34045;
    public static final int rv_type = 34046;
    public static final int layout_flight = 35100;
    public static final int layout_flight_3t = 35101;
    public static final int layout_light_adjust = 35102;
    public static final int layout_light_duration = 35103;
    public static final int layout_light_schedule = 35104;
    public static final int layout_night_light = 35105;
    public static final int rl_motion = 35106;
    public static final int rl_schedule = 35107;
    public static final int seek_bar_brightness = 35108;
    public static final int tv_light_duration = 35109;
  }

  /**
   * Each field here is a public static final int set from a literal, so it is a compile-time
   * constant. That lets it be used in annotation arguments and switch case labels, where a
   * non-final or computed field would not compile. The compiler copies such values into the code
   * that uses them, so a class that reads a field keeps the old number until that class is
   * recompiled.
   */
  public static final class drawable {
    /**
     * The values start at 0x1141 and go up by exactly one per field, in the same order as the
     * names. For example, btn_index_add_fill is 0x1141 and btn_index_add_w is 0x1142. Because
     * there are no gaps, no two fields in this block share a value, and any value from 0x1141 to
     * 0x12f2 maps back to exactly one name here.
     */
    public static final int btn_index_add_fill=0x1141;
    public static final int btn_index_add_w=0x1142;
    public static final int btn_index_share=0x1143;
    public static final int btn_left_health=0x1144;
    public static final int btn_left_song=0x1145;
    public static final int btn_light_brightness=0x1146;
    public static final int btn_light_brightness_small=0x1147;
    public static final int btn_light_brightness_w=0x1148;
    public static final int btn_light_close=0x1149;
    public static final int btn_light_open=0x114a;
    public static final int btn_light_schedule=0x114b;
    public static final int btn_light_schedule_small=0x114c;
    public static final int btn_light_schedule_w=0x114d;
    public static final int btn_line_gradient_orange_radius20=0x114e;
    public static final int btn_list_new_message=0x114f;
    public static final int btn_main_color_radius22=0x1150;
    /**
     * Fields whose names differ only by a suffix such as _w, _dark, _small or _arenti are separate
     * constants with their own values. Nothing in this class links one variant to another, so
     * choosing between them is up to the caller.
     */
    public static final int btn_main_color_radius25=0x1151;
    public static final int btn_manage=0x1152;
    public static final int btn_map_new=0x1153;
    public static final int btn_menu=0x1154;
    public static final int btn_menu_bg=0x1155;
    public static final int btn_message=0x1156;
    public static final int btn_message_2=0x1157;
    public static final int btn_message_3=0x1158;
    public static final int btn_message_fir_play=0x1159;
    public static final int btn_message_red_2=0x115a;
    public static final int btn_message_red_3=0x115b;
    public static final int btn_message_voice_bell=0x115c;
    public static final int btn_minimalist_mode_arenti=0x115d;
    public static final int btn_motion_alarm=0x115e;
    public static final int btn_multi_view=0x115f;
    public static final int btn_multi_view_w=0x1160;
    public static final int btn_multiview=0x1161;
    public static final int btn_multiview_w=0x1162;
    public static final int btn_next_song=0x1163;
    public static final int btn_offline=0x1164;
    public static final int btn_pair_aov_low=0x1165;
    public static final int btn_pair_aov_rt=0x1166;
    public static final int btn_pair_auto_calibrate=0x1167;
    public static final int btn_pair_back=0x1168;
    public static final int btn_pair_back_dark_n=0x1169;
    public static final int btn_pair_back_p=0x116a;
    public static final int btn_pair_camera_linkage=0x116b;
    public static final int btn_pair_cloud_control_w=0x116c;
    public static final int btn_pair_combine=0x116d;
    public static final int btn_pair_delete_video=0x116e;
    public static final int btn_pair_flight_off=0x116f;
    public static final int btn_pair_flight_on=0x1170;
    public static final int btn_pair_hand_track=0x1171;
    public static final int btn_pair_next_preset_position=0x1172;
    public static final int btn_pair_picture_video=0x1173;
    public static final int btn_pair_play_speed=0x1174;
    public static final int btn_pair_play_speed_w=0x1175;
    public static final int btn_pair_prefabrication_point_w=0x1176;
    public static final int btn_pair_pronunciation=0x1177;
    public static final int btn_pair_pronunciation_large=0x1178;
    public static final int btn_pair_ptz_control=0x1179;
    public static final int btn_pair_quick_reply_w=0x117a;
    public static final int btn_pair_sound_touch_joker=0x117b;
    public static final int btn_pair_sound_touch_man=0x117c;
    public static final int btn_pair_sound_touch_normal=0x117d;
    public static final int btn_pair_split=0x117e;
    public static final int btn_pair_track_focus=0x117f;
    public static final int btn_pet_call=0x1180;
    public static final int btn_pet_feed_set=0x1181;
    public static final int btn_picture_video=0x1182;
    public static final int btn_picture_video_small=0x1183;
    public static final int btn_picture_video_small_dark=0x1184;
    public static final int btn_picture_video_w=0x1185;
    public static final int btn_pir_alarm=0x1186;
    public static final int btn_play_back_cloud_small=0x1187;
    public static final int btn_play_back_cloud_small_dark=0x1188;
    public static final int btn_play_back_new=0x1189;
    public static final int btn_play_back_pair=0x118a;
    public static final int btn_play_back_pet=0x118b;
    public static final int btn_play_back_sd_small=0x118c;
    public static final int btn_play_back_sd_small_dark=0x118d;
    public static final int btn_play_loading=0x118e;
    public static final int btn_play_mode_w=0x118f;
    public static final int btn_play_music=0x1190;
    public static final int btn_play_music_arenti=0x1191;
    public static final int btn_play_music_w=0x1192;
    public static final int btn_play_song=0x1193;
    public static final int btn_play_tour=0x1194;
    public static final int btn_play_tour_arenti=0x1195;
    public static final int btn_play_tour_s=0x1196;
    public static final int btn_play_voice=0x1197;
    public static final int btn_playback=0x1198;
    public static final int btn_playback_list=0x1199;
    public static final int btn_playback_list_open=0x119a;
    public static final int btn_playback_list_w=0x119b;
    public static final int btn_polygon_delete=0x119c;
    public static final int btn_polygon_save=0x119d;
    public static final int btn_prefabrication_point=0x119e;
    public static final int btn_prefabrication_point_arenti=0x119f;
    public static final int btn_prefabrication_point_small=0x11a0;
    public static final int btn_preview_gate=0x11a1;
    public static final int btn_preview_icon=0x11a2;
    public static final int btn_pronunciation=0x11a3;
    public static final int btn_pronunciation_arenti=0x11a4;
    public static final int btn_pronunciation_baby=0x11a5;
    public static final int btn_pronunciation_new=0x11a6;
    public static final int btn_pronunciation_small=0x11a7;
    public static final int btn_pronunciation_small_dark=0x11a8;
    public static final int btn_pronunciation_w=0x11a9;
    public static final int btn_ptz_left=0x11aa;
    public static final int btn_ptz_multi_left=0x11ab;
    public static final int btn_ptz_multi_right=0x11ac;
    public static final int btn_ptz_right=0x11ad;
    public static final int btn_quick_reply=0x11ae;
    public static final int btn_quick_reply_arenti=0x11af;
    public static final int btn_quick_reply_small=0x11b0;
    public static final int btn_quick_reply_w=0x11b1;
    public static final int btn_ractange_bule=0x11b2;
    public static final int btn_ractange_gray=0x11b3;
    public static final int btn_ractange_yellow=0x11b4;
    /**
     * These four radio-button entries are plain ints like the rest. Whether an entry names a still
     * image or an animation is not recorded in the value.
     */
    public static final int btn_radio_off_mtrl=0x11b5;
    public static final int btn_radio_off_to_on_mtrl_animation=0x11b6;
    public static final int btn_radio_on_mtrl=0x11b7;
    public static final int btn_radio_on_to_off_mtrl_animation=0x11b8;
    public static final int btn_random_mode=0x11b9;
    public static final int btn_record=0x11ba;
    public static final int btn_record_arenti=0x11bb;
    public static final int btn_record_baby=0x11bc;
    public static final int btn_record_new=0x11bd;
    public static final int btn_record_small=0x11be;
    public static final int btn_record_small_dark=0x11bf;
    public static final int btn_red_setting=0x11c0;
    public static final int btn_red_setting_2=0x11c1;
    public static final int btn_reduce=0x11c2;
    public static final int btn_right_health=0x11c3;
    public static final int btn_right_submit=0x11c4;
    public static final int btn_service_theme_0=0x11c5;
    public static final int btn_service_theme_1=0x11c6;
    public static final int btn_service_theme_2=0x11c7;
    public static final int btn_setting_2=0x11c8;
    public static final int btn_shape_circur_37=0x11c9;
    public static final int btn_shape_circur_gree=0x11ca;
    public static final int btn_shape_circur_orange=0x11cb;
    public static final int btn_shape_circur_red=0x11cc;
    public static final int btn_shape_message_gray=0x11cd;
    public static final int btn_shape_oval_blue=0x11ce;
    public static final int btn_shape_oval_gold=0x11cf;
    public static final int btn_shape_oval_gray=0x11d0;
    public static final int btn_shape_oval_main_color=0x11d1;
    public static final int btn_shape_top=0x11d2;
    public static final int btn_share_2=0x11d3;
    public static final int btn_share_3=0x11d4;
    public static final int btn_share_video_small=0x11d5;
    public static final int btn_share_video_small_dark=0x11d6;
    public static final int btn_single_mode=0x11d7;
    public static final int btn_single_next_preset_position=0x11d8;
    public static final int btn_single_next_preset_position_new=0x11d9;
    public static final int btn_siren=0x11da;
    public static final int btn_smb_video_type1=0x11db;
    public static final int btn_smb_video_type1_c=0x11dc;
    public static final int btn_smb_video_type2=0x11dd;
    public static final int btn_smb_video_type2_c=0x11de;
    public static final int btn_smb_video_type3=0x11df;
    public static final int btn_smb_video_type3_c=0x11e0;
    public static final int btn_snap_baby_l=0x11e1;
    public static final int btn_snap_w=0x11e2;
    public static final int btn_snop=0x11e3;
    public static final int btn_snop_arenti=0x11e4;
    public static final int btn_snop_baby=0x11e5;
    public static final int btn_snop_new=0x11e6;
    public static final int btn_snop_pet=0x11e7;
    public static final int btn_snop_small=0x11e8;
    public static final int btn_snop_small_dark=0x11e9;
    public static final int btn_snop_w=0x11ea;
    public static final int btn_sound_touch_joker=0x11eb;
    public static final int btn_sound_touch_joker_lock=0x11ec;
    public static final int btn_sound_touch_joker_small=0x11ed;
    public static final int btn_sound_touch_man=0x11ee;
    public static final int btn_sound_touch_man_lock=0x11ef;
    public static final int btn_sound_touch_man_small=0x11f0;
    public static final int btn_sound_touch_normal=0x11f1;
    public static final int btn_sound_touch_normal_lock=0x11f2;
    public static final int btn_sound_touch_normal_small=0x11f3;
    public static final int btn_sound_touch_normal_small_lock=0x11f4;
    public static final int btn_stop_voice=0x11f5;
    public static final int btn_style_baby_calendar=0x11f6;
    public static final int btn_style_baby_calendar_w=0x11f7;
    public static final int btn_style_calendar=0x11f8;
    public static final int btn_style_calendar_arenti=0x11f9;
    public static final int btn_style_calendar_new=0x11fa;
    public static final int btn_style_calendar_pair=0x11fb;
    public static final int btn_style_calendar_w=0x11fc;
    public static final int btn_subtraction=0x11fd;
    public static final int btn_tab_play=0x11fe;
    public static final int btn_temp_hum=0x11ff;
    public static final int btn_temp_hum_w=0x1200;
    public static final int btn_time_lapse_new=0x1201;
    public static final int btn_tint_green_radius10=0x1202;
    public static final int btn_tour_w=0x1203;
    public static final int btn_tour_w_arenti=0x1204;
    public static final int btn_video_fast_forward_new=0x1205;
    public static final int btn_video_refresh=0x1206;
    public static final int btn_voice_baby_open=0x1207;
    public static final int btn_voice_changer=0x1208;
    public static final int btn_voice_close_l=0x1209;
    public static final int btn_voice_close_p_arenti=0x120a;
    public static final int btn_voice_hang_up=0x120b;
    public static final int btn_voice_hang_up_w=0x120c;
    public static final int btn_voice_open=0x120d;
    public static final int btn_voice_open_p_arenti=0x120e;
    public static final int btn_watch_slot_new=0x120f;
    public static final int btn_weather_new=0x1210;
    public static final int button_dialogx_material_light=0x1211;
    public static final int button_dialogx_material_night=0x1212;
    public static final int camera_scan_flashlight_off=0x1213;
    public static final int camera_scan_flashlight_on=0x1214;
    public static final int camera_scan_flashlight_selector=0x1215;
    public static final int check_cloud=0x1216;
    public static final int check_cloud_record_type=0x1217;
    public static final int check_playback_play=0x1218;
    public static final int check_style=0x1219;
    public static final int checkbox_big_style=0x121a;
    public static final int checkbox_distribution_style=0x121b;
    public static final int checkbox_distribution_style_baby=0x121c;
    public static final int checkbox_home_mute=0x121d;
    public static final int checkbox_hunt_color_style0=0x121e;
    public static final int checkbox_hunt_color_style1=0x121f;
    public static final int checkbox_hunt_color_style2=0x1220;
    public static final int checkbox_hunt_color_style3=0x1221;
    public static final int checkbox_hunt_color_style4=0x1222;
    public static final int checkbox_hunt_sign_style0=0x1223;
    public static final int checkbox_hunt_sign_style1=0x1224;
    public static final int checkbox_mic=0x1225;
    public static final int checkbox_mute=0x1226;
    public static final int checkbox_password_style=0x1227;
    public static final int checkbox_pwd=0x1228;
    public static final int checkbox_service_theme_0=0x1229;
    public static final int checkbox_service_theme_1=0x122a;
    public static final int checkbox_service_theme_2=0x122b;
    public static final int checkbox_style=0x122c;
    public static final int checkbox_style2=0x122d;
    public static final int checkbox_style3=0x122e;
    public static final int checkbox_style_guide=0x122f;
    public static final int chime_main_tips=0x1230;
    public static final int chime_next=0x1231;
    public static final int chime_preview_pause=0x1232;
    public static final int chime_preview_setting=0x1233;
    public static final int chime_preview_voice=0x1234;
    public static final int chime_reconnect=0x1235;
    public static final int chime_scan_album=0x1236;
    public static final int chime_scan_close_flash=0x1237;
    public static final int chime_scan_open_flash=0x1238;
    public static final int chime_tips_scan=0x1239;
    public static final int clip_point=0x123a;
    public static final int cloud_device_add=0x123b;
    public static final int cloud_device_add_d=0x123c;
    public static final int cloud_device_reduce=0x123d;
    public static final int cloud_device_reduce_d=0x123e;
    public static final int cloud_pay_close=0x123f;
    public static final int cloud_pay_status_tips=0x1240;
    public static final int cloud_pay_success=0x1241;
    public static final int cloud_plan_check=0x1242;
    public static final int cloud_plan_item_1=0x1243;
    public static final int cloud_plan_item_2=0x1244;
    public static final int cloud_plan_item_3=0x1245;
    public static final int cloud_plan_item_4=0x1246;
    public static final int cloud_plan_item_5=0x1247;
    public static final int cloud_plan_item_6=0x1248;
    public static final int cloud_plan_item_6_d=0x1249;
    public static final int cloud_plan_title=0x124a;
    public static final int cloud_plan_title_0=0x124b;
    public static final int cloud_plan_title_1=0x124c;
    public static final int cloud_plan_title_2=0x124d;
    public static final int cloud_plan_title_new=0x124e;
    public static final int cloud_plan_title_new_dark=0x124f;
    public static final int cloud_service_item_arrow=0x1250;
    public static final int com_4g_plan_item_1=0x1251;
    public static final int com_4g_plan_item_2=0x1252;
    public static final int com_no_bg=0x1253;
    public static final int common_full_open_on_phone=0x1254;
    /**
     * The common_google_signin_btn_ entries follow the same one-step sequence as the app's own
     * names. Nothing in the values marks which library an entry came from.
     */
    public static final int common_google_signin_btn_icon_dark=0x1255;
    public static final int common_google_signin_btn_icon_dark_focused=0x1256;
    public static final int common_google_signin_btn_icon_dark_normal=0x1257;
    public static final int common_google_signin_btn_icon_dark_normal_background=0x1258;
    public static final int common_google_signin_btn_icon_disabled=0x1259;
    public static final int common_google_signin_btn_icon_light=0x125a;
    public static final int common_google_signin_btn_icon_light_focused=0x125b;
    public static final int common_google_signin_btn_icon_light_normal=0x125c;
    public static final int common_google_signin_btn_icon_light_normal_background=0x125d;
    public static final int common_google_signin_btn_text_dark=0x125e;
    public static final int common_google_signin_btn_text_dark_focused=0x125f;
    public static final int common_google_signin_btn_text_dark_normal=0x1260;
    public static final int common_google_signin_btn_text_dark_normal_background=0x1261;
    public static final int common_google_signin_btn_text_disabled=0x1262;
    public static final int common_google_signin_btn_text_light=0x1263;
    public static final int common_google_signin_btn_text_light_focused=0x1264;
    public static final int common_google_signin_btn_text_light_normal=0x1265;
    public static final int common_google_signin_btn_text_light_normal_background=0x1266;
    public static final int data_plan_title_0=0x1267;
    public static final int data_plan_title_1=0x1268;
    public static final int data_plan_title_2=0x1269;
    public static final int data_plan_title_new=0x126a;
    public static final int data_plan_title_new_dark=0x126b;
    public static final int default_ptr_flip=0x126c;
    public static final int delete_selector=0x126d;
    public static final int design_bottom_navigation_item_background=0x126e;
    public static final int design_fab_background=0x126f;
    public static final int design_ic_visibility=0x1270;
    public static final int design_ic_visibility_off=0x1271;
    public static final int design_password_eye=0x1272;
    public static final int design_snackbar_background=0x1273;
    public static final int device_share_indicator=0x1274;
    public static final int device_transfer_fail=0x1275;
    public static final int device_transfer_success=0x1276;
    public static final int dialog_anim=0x1277;
    public static final int discounts_christmas_bg_mine=0x1278;
    public static final int discounts_christmas_pay=0x1279;
    public static final int discounts_christmas_pay_1=0x127a;
    public static final int discounts_christmas_pay_big=0x127b;
    public static final int dividingrul_icon_model=0x127c;
    public static final int dividingrul_img_ruler0=0x127d;
    public static final int dividingrul_img_ruler1=0x127e;
    public static final int dividingrul_img_ruler2=0x127f;
    public static final int dividingrul_img_ruler3=0x1280;
    public static final int dividingrul_img_ruler4=0x1281;
    public static final int done_bell5_img=0x1282;
    public static final int doorbell_ivew_img=0x1283;
    public static final int drawable_delete=0x1284;
    public static final int edit_bg_selector=0x1285;
    public static final int edit_bg_selector_input=0x1286;
    public static final int edit_underline_selected=0x1287;
    public static final int edit_underline_unselected=0x1288;
    public static final int edittext_bg_selector=0x1289;
    public static final int edittext_cursor=0x128a;
    public static final int filleted_corner_white=0x128b;
    public static final int gif_ap_bat_ipc=0x128c;
    public static final int gif_bell=0x128d;
    public static final int gif_playrecord=0x128e;
    public static final int gif_playrecord_circle=0x128f;
    public static final int gif_visual_bell=0x1290;
    public static final int gif_voice=0x1291;
    public static final int gif_voice_bell=0x1292;
    public static final int gif_voice_bell_calling=0x1293;
    public static final int googleg_disabled_color_18=0x1294;
    public static final int googleg_standard_color_18=0x1295;
    public static final int green_bg=0x1296;
    public static final int group_adapter_empty_view_image=0x1297;
    public static final int guide_line_1=0x1298;
    public static final int guide_line_2=0x1299;
    public static final int guide_line_3=0x129a;
    public static final int guide_line_4=0x129b;
    public static final int guide_line_5=0x129c;
    public static final int guide_line_6=0x129d;
    public static final int guide_line_feed_0=0x129e;
    public static final int guide_line_feed_1=0x129f;
    public static final int guide_line_feed_2=0x12a0;
    public static final int guide_line_feed_3=0x12a1;
    public static final int guide_line_feed_4=0x12a2;
    public static final int guide_line_new_0=0x12a3;
    public static final int guide_line_new_1=0x12a4;
    public static final int guide_line_new_2=0x12a5;
    public static final int guide_line_new_3=0x12a6;
    public static final int guide_line_new_4=0x12a7;
    public static final int guide_line_new_5=0x12a8;
    public static final int guide_line_new_6=0x12a9;
    public static final int guide_line_new_7=0x12aa;
    public static final int guide_line_new_8=0x12ab;
    public static final int guide_line_new_9=0x12ac;
    public static final int guide_resolution_arrow=0x12ad;
    public static final int guide_resolution_rect=0x12ae;
    public static final int guide_set_arrow=0x12af;
    public static final int guide_set_rect=0x12b0;
    public static final int home_slt_gray=0x12b1;
    public static final int hunt_image=0x12b2;
    public static final int ic_360_tour_d=0x12b3;
    public static final int ic_360_tour_p=0x12b4;
    public static final int ic_4g_help_sim_is_open=0x12b5;
    public static final int ic_4g_ipc=0x12b6;
    public static final int ic_4g_rights_ai=0x12b7;
    public static final int ic_4g_rights_data=0x12b8;
    public static final int ic_4g_rights_event_video=0x12b9;
    public static final int ic_4g_rights_hd_image=0x12ba;
    public static final int ic_4g_rights_map_service=0x12bb;
    public static final int ic_4g_rights_weather_forecast=0x12bc;
    public static final int ic_4g_sim_to_phone=0x12bd;
    public static final int ic_4g_traffic_manager=0x12be;
    /**
     * This name has two underscores in a row, and the next field has the same prefix. Code refers
     * to these fields by their exact spelling, so a reference with one underscore would not
     * compile.
     */
    public static final int ic__traffic_manager=0x12bf;
    public static final int ic__traffic_manager_tip=0x12c0;
    public static final int ic_ac=0x12c1;
    public static final int ic_ac_long=0x12c2;
    public static final int ic_account=0x12c3;
    public static final int ic_account_ar_code_gray=0x12c4;
    public static final int ic_account_more_info_arrow=0x12c5;
    public static final int ic_account_qr_code=0x12c6;
    public static final int ic_account_qr_code2=0x12c7;
    public static final int ic_account_scan=0x12c8;
    public static final int ic_add_4g_bad_detail_four=0x12c9;
    public static final int ic_add_4g_bad_detail_one=0x12ca;
    public static final int ic_add_4g_bad_detail_three=0x12cb;
    public static final int ic_add_4g_bad_detail_two=0x12cc;
    public static final int ic_add_4g_light_status_blue=0x12cd;
    public static final int ic_add_4g_light_status_red=0x12ce;
    public static final int ic_add_4g_light_status_red_blue=0x12cf;
    public static final int ic_add_bt_help_1=0x12d0;
    public static final int ic_add_bt_help_2=0x12d1;
    public static final int ic_add_bt_router=0x12d2;
    public static final int ic_add_bt_router2=0x12d3;
    public static final int ic_add_bt_search=0x12d4;
    public static final int ic_add_bt_searching=0x12d5;
    public static final int ic_add_device_connect_success=0x12d6;
    public static final int ic_add_device_select_connect_type_ap=0x12d7;
    public static final int ic_add_device_select_connect_type_ap_dark=0x12d8;
    public static final int ic_add_device_select_connect_type_bt=0x12d9;
    public static final int ic_add_device_select_connect_type_bt_dark=0x12da;
    public static final int ic_add_device_select_connect_type_code=0x12db;
    public static final int ic_add_device_select_connect_type_code_dark=0x12dc;
    public static final int ic_add_device_select_connect_type_wired=0x12dd;
    public static final int ic_add_device_select_connect_type_wired_dark=0x12de;
    public static final int ic_add_device_set_wifi_change=0x12df;
    public static final int ic_add_device_set_wifi_password=0x12e0;
    public static final int ic_add_device_set_wifi_pwd=0x12e1;
    public static final int ic_add_device_set_wifi_pwd_gone=0x12e2;
    public static final int ic_add_device_set_wifi_pwd_see=0x12e3;
    public static final int ic_add_device_set_wifi_pwd_sercert=0x12e4;
    public static final int ic_add_device_set_wifi_pwd_visible=0x12e5;
    public static final int ic_add_device_set_wifi_tip=0x12e6;
    public static final int ic_add_device_set_wifi_wifi=0x12e7;
    public static final int ic_add_device_set_wifi_wifi1=0x12e8;
    public static final int ic_add_device_set_wifi_wifi2=0x12e9;
    public static final int ic_add_device_set_wifi_wifi3=0x12ea;
    public static final int ic_add_device_set_wifi_wifi_main_color=0x12eb;
    public static final int ic_add_device_set_wifi_wifi_main_color1=0x12ec;
    public static final int ic_add_device_set_wifi_wifi_main_color2=0x12ed;
    public static final int ic_add_device_set_wifi_wifi_main_color3=0x12ee;
    public static final int ic_add_device_set_wifi_wifi_main_color4=0x12ef;
    public static final int ic_add_device_set_wifi_wifi_router=0x12f0;
    public static final int ic_add_device_shared=0x12f1;
    /**
     * This is the last and highest value in the block, 0x12f2. Counting from 0x1141, that makes
     * 434 consecutive values, one per field.
     */
    public static final int ic_add_device_sharing=0x12f2;
        /**
         * The numbered series here, 1 through 7, sit on adjacent values, 0x1476 to 0x147c. That
         * adjacency lasts only while no name sorts between them.
         */
        public static final int ic_baby_quick_entrance_small_p_1=0x1476;
        public static final int ic_baby_quick_entrance_small_p_2=0x1477;
        public static final int ic_baby_quick_entrance_small_p_3=0x1478;
        public static final int ic_baby_quick_entrance_small_p_4=0x1479;
        public static final int ic_baby_quick_entrance_small_p_5=0x147a;
        public static final int ic_baby_quick_entrance_small_p_6=0x147b;
        public static final int ic_baby_quick_entrance_small_p_7=0x147c;
        public static final int ic_baby_selected=0x147d;
        public static final int ic_baby_sitter_camera=0x147e;
        public static final int ic_baby_sleep=0x147f;
        public static final int ic_baby_sleep_down=0x1480;
        public static final int ic_baby_sleep_move=0x1481;
        public static final int ic_baby_snap_p=0x1482;
        public static final int ic_baby_time_album=0x1483;
        public static final int ic_baby_time_album_big=0x1484;
        public static final int ic_baby_unselected=0x1485;
        /**
         * The ic_baby_wifi_ series, 0x1486 to 0x1489, and the ic_baby_wifi_l_ series, 0x148a to
         * 0x148d, are separate runs. They are ordered by full name, not by the trailing number.
         */
        public static final int ic_baby_wifi_1=0x1486;
        public static final int ic_baby_wifi_2=0x1487;
        public static final int ic_baby_wifi_3=0x1488;
        public static final int ic_baby_wifi_4=0x1489;
        public static final int ic_baby_wifi_l_1=0x148a;
        public static final int ic_baby_wifi_l_2=0x148b;
        public static final int ic_baby_wifi_l_3=0x148c;
        public static final int ic_baby_wifi_l_4=0x148d;
        public static final int ic_back=0x148e;
        public static final int ic_back_n=0x148f;
        public static final int ic_back_p=0x1490;
        public static final int ic_back_w=0x1491;
        public static final int ic_back_white_n_d=0x1492;
        public static final int ic_banner_discounts_delete=0x1493;
        public static final int ic_battery_loading=0x1494;
        public static final int ic_battery_lock=0x1495;
        public static final int ic_battery_lock_loading=0x1496;
        public static final int ic_bell=0x1497;
        public static final int ic_bg_alarm_msg_tip_dialog=0x1498;
        public static final int ic_bg_alarm_msg_tip_dialog_1=0x1499;
        public static final int ic_bg_camera_preview=0x149a;
        public static final int ic_bg_feedback_tip_dialog=0x149b;
        public static final int ic_bg_no_sd=0x149c;
        public static final int ic_bg_nvr_main=0x149d;
        public static final int ic_bg_siren_arenti=0x149e;
        public static final int ic_big_screen_white=0x149f;
        public static final int ic_black_reset=0x14a0;
        public static final int ic_bone=0x14a1;
        public static final int ic_bottom_select_view_checked=0x14a2;
        public static final int ic_bottom_sheet_close=0x14a3;
        public static final int ic_bottom_tab_new=0x14a4;
        public static final int ic_brower=0x14a5;
        public static final int ic_bt_more=0x14a6;
        public static final int ic_bt_no_find_device=0x14a7;
        public static final int ic_bt_phone=0x14a8;
        public static final int ic_bt_scan=0x14a9;
        public static final int ic_bt_scanning=0x14aa;
        public static final int ic_btn_calendar=0x14ab;
        public static final int ic_btn_combine_white=0x14ac;
        public static final int ic_btn_full_screen_grey=0x14ad;
        public static final int ic_btn_full_screen_white=0x14ae;
        public static final int ic_btn_intercom_white=0x14af;
        public static final int ic_btn_play_mode_grey=0x14b0;
        public static final int ic_btn_play_mode_land_white=0x14b1;
        public static final int ic_btn_play_mode_white=0x14b2;
        /**
         * Each value must stay unique within the block. Two names sharing a value would make a
         * switch over them fail to compile with a duplicate case label.
         */
        public static final int ic_btn_play_start=0x14b3;
        public static final int ic_btn_record_grey=0x14b4;
        public static final int ic_btn_record_red=0x14b5;
        public static final int ic_btn_record_red_grey=0x14b6;
        public static final int ic_btn_record_white=0x14b7;
        public static final int ic_btn_sn=0x14b8;
        public static final int ic_btn_sn_black=0x14b9;
        public static final int ic_btn_sn_dark=0x14ba;
        public static final int ic_btn_sn_light=0x14bb;
        public static final int ic_btn_snap_grey=0x14bc;
        public static final int ic_btn_snap_white=0x14bd;
        public static final int ic_btn_split_white=0x14be;
        public static final int ic_btn_voice_close=0x14bf;
        public static final int ic_btn_voice_close_grey=0x14c0;
        public static final int ic_btn_voice_mute=0x14c1;
        public static final int ic_btn_voice_open=0x14c2;
        public static final int ic_btn_voice_open_grey=0x14c3;
        public static final int ic_btn_window_small=0x14c4;
        public static final int ic_burger=0x14c5;
        public static final int ic_ca_baby_left=0x14c6;
        public static final int ic_ca_left=0x14c7;
        public static final int ic_cal_left_h=0x14c8;
        public static final int ic_cal_right_h=0x14c9;
        public static final int ic_cal_right_n=0x14ca;
        public static final int ic_calendar_baby_p=0x14cb;
        public static final int ic_calendar_d=0x14cc;
        public static final int ic_calendar_d_arenti=0x14cd;
        public static final int ic_calendar_l_d=0x14ce;
        public static final int ic_calendar_l_d_small=0x14cf;
        public static final int ic_calendar_l_n=0x14d0;
        public static final int ic_calendar_l_n_small=0x14d1;
        public static final int ic_calendar_l_p=0x14d2;
        public static final int ic_calendar_l_p_small=0x14d3;
        public static final int ic_calendar_n=0x14d4;
        public static final int ic_calendar_n_arenti=0x14d5;
        public static final int ic_calendar_new_d=0x14d6;
        public static final int ic_calendar_new_n=0x14d7;
        public static final int ic_calendar_new_p=0x14d8;
        public static final int ic_calendar_next_n=0x14d9;
        public static final int ic_calendar_next_p=0x14da;
        public static final int ic_calendar_next_white=0x14db;
        public static final int ic_calendar_p=0x14dc;
        public static final int ic_calendar_p_arenti=0x14dd;
        public static final int ic_calendar_pair_d=0x14de;
        public static final int ic_calendar_pair_p=0x14df;
        public static final int ic_calendar_previous_n=0x14e0;
        public static final int ic_calendar_previous_p=0x14e1;
        public static final int ic_calendar_previous_white=0x14e2;
        public static final int ic_calendar_w=0x14e3;
        public static final int ic_calendar_y=0x14e4;
        public static final int ic_call_accepted=0x14e5;
        public static final int ic_call_answer=0x14e6;
        public static final int ic_call_answer_low=0x14e7;
        public static final int ic_call_answer_video=0x14e8;
        public static final int ic_call_answer_video_low=0x14e9;
        public static final int ic_call_decline=0x14ea;
        public static final int ic_call_decline_low=0x14eb;
        public static final int ic_call_not_accepted=0x14ec;
        public static final int ic_camera=0x14ed;
        /**
         * The ordering is by the whole name, so the sim1 and sim2 entries alternate within each
         * number. For example, 0x14ee is 1_sim1 and 0x14ef is 1_sim2, while 2_sim1 only follows at
         * 0x14f0.
         */
        public static final int ic_camera_4g_1_sim1=0x14ee;
        public static final int ic_camera_4g_1_sim2=0x14ef;
        public static final int ic_camera_4g_2_sim1=0x14f0;
        public static final int ic_camera_4g_2_sim2=0x14f1;
        public static final int ic_camera_4g_3_sim1=0x14f2;
        public static final int ic_camera_4g_3_sim2=0x14f3;
        public static final int ic_camera_4g_4_sim1=0x14f4;
        public static final int ic_camera_4g_4_sim2=0x14f5;
        public static final int ic_camera_add=0x14f6;
        /**
         * Names without a number suffix sort ahead of the numbered ones. For example,
         * ic_camera_list_msg_n at 0x14f7 precedes ic_camera_list_msg_n_2 at 0x14f8.
         */
        public static final int ic_camera_list_msg_n=0x14f7;
        public static final int ic_camera_list_msg_n_2=0x14f8;
        public static final int ic_camera_list_msg_n_3=0x14f9;
        public static final int ic_camera_list_msg_p=0x14fa;
        public static final int ic_camera_list_msg_p_2=0x14fb;
        public static final int ic_camera_list_msg_p_3=0x14fc;
        public static final int ic_camera_list_msg_red_n_2=0x14fd;
        public static final int ic_camera_list_msg_red_n_3=0x14fe;
        public static final int ic_camera_list_msg_red_p_2=0x14ff;
        public static final int ic_camera_list_msg_red_p_3=0x1500;
        public static final int ic_camera_off_line=0x1501;
        public static final int ic_camera_play=0x1502;
        public static final int ic_camera_play_live=0x1503;
        public static final int ic_camera_play_live_new=0x1504;
        public static final int ic_camera_playback=0x1505;
        public static final int ic_camera_playback_event_date_arrow=0x1506;
        public static final int ic_camera_playback_event_date_arrow_d=0x1507;
        public static final int ic_camera_playback_event_date_arrow_p=0x1508;
        public static final int ic_camera_playback_event_select=0x1509;
        public static final int ic_camera_playback_event_select_d=0x150a;
        public static final int ic_camera_playback_event_selected=0x150b;
        public static final int ic_camera_playback_event_selected_d=0x150c;
        public static final int ic_camera_playback_event_switch2_ruler=0x150d;
        public static final int ic_camera_playback_event_switch2_ruler2=0x150e;
        public static final int ic_camera_playback_event_switch_ruler=0x150f;
        public static final int ic_camera_playback_event_switch_ruler2=0x1510;
        public static final int ic_camera_playback_event_switch_ruler2_d=0x1511;
        public static final int ic_camera_playback_event_switch_ruler_d=0x1512;
        public static final int ic_camera_static_blue=0x1513;
        /**
         * The five-step series runs 0x1514 to 0x1518. It is a separate set of values from the
         * four-step ic_baby_wifi_ series further up.
         */
        public static final int ic_camera_wifi_1=0x1514;
        public static final int ic_camera_wifi_2=0x1515;
        public static final int ic_camera_wifi_3=0x1516;
        public static final int ic_camera_wifi_4=0x1517;
        public static final int ic_camera_wifi_5=0x1518;
        public static final int ic_can_baby_right=0x1519;
        public static final int ic_can_right=0x151a;
        public static final int ic_capture_face_n=0x151b;
        public static final int ic_car=0x151c;
        public static final int ic_card_arrow_right=0x151d;
        public static final int ic_charm_d=0x151e;
        public static final int ic_charm_n=0x151f;
        public static final int ic_charm_p=0x1520;
        public static final int ic_charm_small_n=0x1521;
        public static final int ic_charm_w=0x1522;
        public static final int ic_check_cloud_d=0x1523;
        public static final int ic_check_cloud_n=0x1524;
        public static final int ic_check_cloud_p=0x1525;
        public static final int ic_check_mid_n=0x1526;
        public static final int ic_check_mid_p=0x1527;
        public static final int ic_checkbox_circle_big_n=0x1528;
        public static final int ic_checkbox_circle_big_p=0x1529;
        public static final int ic_checkbox_circle_mid_n=0x152a;
        public static final int ic_checkbox_circle_mid_p=0x152b;
        public static final int ic_checkbox_circle_small_n=0x152c;
        public static final int ic_checkbox_circle_small_new_n=0x152d;
        public static final int ic_checkbox_circle_small_new_p=0x152e;
        public static final int ic_checkbox_circle_small_p=0x152f;
        public static final int ic_checkbox_square_n=0x1530;
        public static final int ic_checkbox_square_p=0x1531;
        public static final int ic_clock_black_24dp=0x1532;
        public static final int ic_close=0x1533;
        public static final int ic_close2=0x1534;
        public static final int ic_close3=0x1535;
        public static final int ic_close_camera_baby_n=0x1536;
        public static final int ic_close_camera_baby_p=0x1537;
        public static final int ic_close_camera_d=0x1538;
        public static final int ic_close_camera_n=0x1539;
        public static final int ic_close_camera_p=0x153a;
        public static final int ic_close_camera_small_d=0x153b;
        public static final int ic_close_camera_small_n=0x153c;
        public static final int ic_close_camera_small_p=0x153d;
        public static final int ic_close_new_card=0x153e;
        public static final int ic_close_voice_new_n=0x153f;
        public static final int ic_cloud_active_2=0x1540;
        public static final int ic_cloud_active_3=0x1541;
        public static final int ic_cloud_add=0x1542;
        public static final int ic_cloud_add_disa=0x1543;
        public static final int ic_cloud_alarm_type_image=0x1544;
        public static final int ic_cloud_backup=0x1545;
        public static final int ic_cloud_backup_main=0x1546;
        public static final int ic_cloud_circulate=0x1547;
        public static final int ic_cloud_circulate_mian=0x1548;
        public static final int ic_cloud_control=0x1549;
        public static final int ic_cloud_control_baby_n=0x154a;
        public static final int ic_cloud_control_baby_p=0x154b;
        public static final int ic_cloud_control_back=0x154c;
        public static final int ic_cloud_control_back_arenti=0x154d;
        public static final int ic_cloud_control_back_n=0x154e;
        public static final int ic_cloud_control_d=0x154f;
        public static final int ic_cloud_control_d_arenti=0x1550;
        public static final int ic_cloud_control_d_s=0x1551;
        public static final int ic_cloud_control_l_d=0x1552;
        public static final int ic_cloud_control_l_d_small=0x1553;
        public static final int ic_cloud_control_l_n=0x1554;
        public static final int ic_cloud_control_l_n_small=0x1555;
        public static final int ic_cloud_control_l_p=0x1556;
        public static final int ic_cloud_control_l_p_small=0x1557;
        public static final int ic_cloud_control_l_white_small_d=0x1558;
        public static final int ic_cloud_control_l_white_small_n=0x1559;
        public static final int ic_cloud_control_l_white_small_p=0x155a;
        public static final int ic_cloud_control_n=0x155b;
        public static final int ic_cloud_control_n_arenti=0x155c;
        public static final int ic_cloud_control_n_s=0x155d;
        public static final int ic_cloud_control_p=0x155e;
        public static final int ic_cloud_control_p_arenti=0x155f;
        public static final int ic_cloud_control_p_s=0x1560;
        public static final int ic_cloud_control_w=0x1561;
        public static final int ic_cloud_diamond=0x1562;
        public static final int ic_cloud_dis=0x1563;
        public static final int ic_cloud_disabled=0x1564;
        public static final int ic_cloud_enabled=0x1565;
        public static final int ic_cloud_entry_alarm=0x1566;
        public static final int ic_cloud_entry_backups=0x1567;
        public static final int ic_cloud_entry_preview_delete=0x1568;
        public static final int ic_cloud_entry_safe=0x1569;
        public static final int ic_cloud_fire=0x156a;
        public static final int ic_cloud_get_cloud_guide=0x156b;
        public static final int ic_cloud_gift=0x156c;
        public static final int ic_cloud_gray=0x156d;
        public static final int ic_cloud_hint=0x156e;
        public static final int ic_cloud_inactive_2=0x156f;
        public static final int ic_cloud_inactive_3=0x1570;
        public static final int ic_cloud_item_delete=0x1571;
        public static final int ic_cloud_large=0x1572;
        public static final int ic_cloud_message_video_pause=0x1573;
        public static final int ic_cloud_message_video_play=0x1574;
        public static final int ic_cloud_minus=0x1575;
        public static final int ic_cloud_minus_disa=0x1576;
        public static final int ic_cloud_p_2=0x1577;
        public static final int ic_cloud_p_3=0x1578;
        public static final int ic_cloud_pic=0x1579;
        public static final int ic_cloud_question=0x157a;
        /**
         * The seven entries occupy 0x157b to 0x1581 in order. Any name inserted between
         * ic_cloud_rights_1 and ic_cloud_rights_7 would break that run.
         */
        public static final int ic_cloud_rights_1=0x157b;
        public static final int ic_cloud_rights_2=0x157c;
        public static final int ic_cloud_rights_3=0x157d;
        public static final int ic_cloud_rights_4=0x157e;
        public static final int ic_cloud_rights_5=0x157f;
        public static final int ic_cloud_rights_6=0x1580;
        public static final int ic_cloud_rights_7=0x1581;
        public static final int ic_cloud_rt_record=0x1582;
        public static final int ic_cloud_rt_record_main=0x1583;
        public static final int ic_cloud_run=0x1584;
        public static final int ic_cloud_selected=0x1585;
        /**
         * This name differs from the one above only by its trailing underscore, and it has its own
         * value. A shorter name sorts before any longer name that starts with it, so 0x1585 comes
         * before 0x1586.
         */
        public static final int ic_cloud_selected_=0x1586;
        public static final int ic_cloud_setting=0x1587;
        public static final int ic_cloud_short_video_backward_bottom=0x1588;
        public static final int ic_cloud_short_video_forward_bottom=0x1589;
        public static final int ic_cloud_short_video_more=0x158a;
        public static final int ic_cloud_short_video_pause_bottom=0x158b;
        public static final int ic_cloud_short_video_play_bottom=0x158c;
        public static final int ic_cloud_short_video_voice_close=0x158d;
        public static final int ic_cloud_short_video_voice_open=0x158e;
        public static final int ic_cloud_storage=0x158f;
        public static final int ic_cloud_unlimited_storage=0x1590;
        public static final int ic_copy=0x1591;
        public static final int ic_copy_black=0x1592;
        public static final int ic_copy_s=0x1593;
        public static final int ic_create_home=0x1594;
        public static final int ic_custom_to_email=0x1595;
        public static final int ic_custom_to_email_red_dot=0x1596;
        public static final int ic_customer_head_img=0x1597;
        public static final int ic_customer_solve_already_select=0x1598;
        public static final int ic_customer_solve_un_select=0x1599;
        public static final int ic_customer_to_bottom=0x159a;
        public static final int ic_customer_unsolve_already_select=0x159b;
        public static final int ic_customer_unsolve_un_select=0x159c;
        /**
         * Sorting compares characters, not numbers. That is why "30day" at 0x159d precedes "3day"
         * at 0x159e: '0' sorts before 'd'.
         */
        public static final int ic_cycle_30day=0x159d;
        public static final int ic_cycle_3day=0x159e;
        public static final int ic_cycle_7day=0x159f;
        public static final int ic_cyclical_cyclical=0x15a0;
        public static final int ic_cyclical_single=0x15a1;
        public static final int ic_cyclical_suiji=0x15a2;
        public static final int ic_data_free=0x15a3;
        public static final int ic_data_migration=0x15a4;
        public static final int ic_default_ipc=0x15a5;
        public static final int ic_default_n=0x15a6;
        public static final int ic_default_nvr_channel=0x15a7;
        public static final int ic_delete=0x15a8;
        public static final int ic_delete_black=0x15a9;
        public static final int ic_delete_cloud_d_arenti=0x15aa;
        public static final int ic_delete_cloud_n_arenti=0x15ab;
        public static final int ic_delete_device_image=0x15ac;
        public static final int ic_delete_message_p=0x15ad;
        public static final int ic_delete_n=0x15ae;
        public static final int ic_delete_p=0x15af;
        public static final int ic_delete_red=0x15b0;
        /**
         * The suffixes _0 and _1 are part of the name only. The two values, 0x15b1 and 0x15b2, are
         * no more tied to those digits than any other pair of neighbours.
         */
        public static final int ic_delete_trash_can_0=0x15b1;
        public static final int ic_delete_trash_can_1=0x15b2;
        public static final int ic_delete_video_d=0x15b3;
        public static final int ic_delete_video_d_arenti=0x15b4;
        public static final int ic_delete_video_n=0x15b5;
        public static final int ic_delete_video_n_arenti=0x15b6;
        public static final int ic_delete_video_new_d=0x15b7;
        public static final int ic_delete_video_new_n=0x15b8;
        public static final int ic_delete_video_new_p=0x15b9;
        public static final int ic_delete_video_p=0x15ba;
        /**
         * Longer names follow shorter ones that they start with. So ic_delete_video_small_d_d at
         * 0x15bc sits right after ic_delete_video_small_d at 0x15bb, ahead of the _n entries.
         */
        public static final int ic_delete_video_small_d=0x15bb;
        public static final int ic_delete_video_small_d_d=0x15bc;
        public static final int ic_delete_video_small_n=0x15bd;
        public static final int ic_delete_video_small_n_d=0x15be;
        public static final int ic_delete_video_small_p=0x15bf;
        public static final int ic_delete_video_w=0x15c0;
        public static final int ic_delete_w=0x15c1;
        public static final int ic_delete_wifi=0x15c2;
        public static final int ic_devcice_info=0x15c3;
        public static final int ic_device_4g_camera_guide_four=0x15c4;
        public static final int ic_device_4g_camera_guide_four_plug=0x15c5;
        public static final int ic_device_4g_camera_guide_one=0x15c6;
        public static final int ic_device_4g_camera_guide_power=0x15c7;
        public static final int ic_device_4g_camera_guide_two=0x15c8;
        public static final int ic_device_4g_camera_guide_two_plug=0x15c9;
        /**
         * The double underscore sorts this name ahead of ic_device_add_room. In character order
         * '_' comes before every lowercase letter.
         */
        public static final int ic_device__guide_sunshine=0x15ca;
        public static final int ic_device_add_room=0x15cb;
        public static final int ic_device_album_d=0x15cc;
        public static final int ic_device_album_n=0x15cd;
        public static final int ic_device_album_p=0x15ce;
        public static final int ic_device_album_pet_d=0x15cf;
        public static final int ic_device_album_pet_n=0x15d0;
        public static final int ic_device_album_pet_p=0x15d1;
        public static final int ic_device_baby_camera=0x15d2;
        public static final int ic_device_baby_camera_guide_one=0x15d3;
        public static final int ic_device_baby_camera_guide_two=0x15d4;
        public static final int ic_device_battery_camera=0x15d5;
        /**
         * The numbered entries guide1 to guide6 sort before guide_one and guide_two, because
         * digits come before '_' in character order.
         */
        public static final int ic_device_bell_camera_guide1=0x15d6;
        public static final int ic_device_bell_camera_guide2=0x15d7;
        public static final int ic_device_bell_camera_guide3=0x15d8;
        public static final int ic_device_bell_camera_guide4=0x15d9;
        public static final int ic_device_bell_camera_guide5=0x15da;
        public static final int ic_device_bell_camera_guide6=0x15db;
        public static final int ic_device_bell_camera_guide_one=0x15dc;
        public static final int ic_device_bell_camera_guide_two=0x15dd;
        public static final int ic_device_bulb_camera=0x15de;
        public static final int ic_device_camera=0x15df;
        public static final int ic_device_chime=0x15e0;
        public static final int ic_device_doorbell=0x15e1;
        public static final int ic_device_edit_name=0x15e2;
        public static final int ic_device_features_5g=0x15e3;
        public static final int ic_device_features_bt=0x15e4;
        public static final int ic_device_features_wire=0x15e5;
        public static final int ic_device_flight_camera=0x15e6;
        public static final int ic_device_jingle4_guide_first=0x15e7;
        public static final int ic_device_jingle4_guide_second=0x15e8;
        public static final int ic_device_jingle4_guide_third=0x15e9;
        public static final int ic_device_light_camera_guide_one=0x15ea;
        public static final int ic_device_light_camera_guide_two=0x15eb;
        public static final int ic_device_list_operation=0x15ec;
        public static final int ic_device_lock=0x15ed;
        public static final int ic_device_lock_fingerprint=0x15ee;
        public static final int ic_device_low_power_camera_guide_four=0x15ef;
        public static final int ic_device_low_power_camera_guide_one=0x15f0;
        public static final int ic_device_low_power_camera_guide_pir=0x15f1;
        public static final int ic_device_low_power_camera_guide_power=0x15f2;
        public static final int ic_device_low_power_camera_guide_two=0x15f3;
        public static final int ic_device_msg_video_play=0x15f4;
        public static final int ic_device_n=0x15f5;
        public static final int ic_device_no_share=0x15f6;
        public static final int ic_device_p=0x15f7;
        public static final int ic_device_power_plug_camera_guide_one=0x15f8;
        public static final int ic_device_power_plug_camera_guide_two=0x15f9;
        public static final int ic_device_scan_code_please=0x15fa;
        public static final int ic_device_share=0x15fb;
        /**
         * Within this series the order follows the text of each suffix. Gaps in the numbering,
         * such as no 1_1 and no 5_2, take no value, so each listed name still gets the next
         * consecutive id.
         */
        public static final int ic_device_type_0_0=0x15fc;
        public static final int ic_device_type_0_1=0x15fd;
        public static final int ic_device_type_0_2=0x15fe;
        public static final int ic_device_type_1_0=0x15ff;
        /**
         * This entry sorts after 1_0 and before 2_0 because the text is compared character by
         * character, not by numeric value. Its value, 0x1600, directly follows 0x15ff.
         */
        public static final int ic_device_type_1_81=0x1600;
        public static final int ic_device_type_2_0=0x1601;
        public static final int ic_device_type_2_1=0x1602;
        public static final int ic_device_type_3_0=0x1603;
        public static final int ic_device_type_3_1=0x1604;
        public static final int ic_device_type_4_0=0x1605;
        public static final int ic_device_type_4_1=0x1606;
        public static final int ic_device_type_5_0=0x1607;
        public static final int ic_device_type_5_1=0x1608;
        public static final int ic_device_type_5_3=0x1609;
        public static final int ic_device_type_6_0=0x160a;
        public static final int ic_device_type_6_1=0x160b;
        public static final int ic_device_type_6_2=0x160c;
        public static final int ic_device_type_6_3=0x160d;
        public static final int ic_device_type_6_4=0x160e;
        public static final int ic_device_type_6_5=0x160f;
        public static final int ic_device_type_6_6=0x1610;
        public static final int ic_device_type_6_7=0x1611;
        public static final int ic_device_type_6_8=0x1612;
        /**
         * Named entries come after the numbered ic_device_type_ ones, since lowercase letters sort
         * after digits.
         */
        public static final int ic_device_type_hunting=0x1613;
        public static final int ic_device_type_jingle=0x1614;
        /**
         * This is the last value in the block at 0x1615. A name sorting after it would take 0x1616
         * without shifting any earlier value.
         */
        public static final int ic_device_type_jingle_pic_door_bell=0x1615;
        /**
         * Numbering starts here at 8278 and rises by one per line down to the end of the class.
         * The order is by name, not by how the drawables look or where they are used.
         */
        public static final int shape_ai_deer = 8278;
        public static final int shape_ai_fall = 8279;
        public static final int shape_ai_fire = 8280;
        public static final int shape_ai_glass_broken = 8281;
        public static final int shape_ai_lie_down = 8282;
        public static final int shape_ai_package = 8283;
        public static final int shape_ai_person = 8284;
        public static final int shape_ai_pet = 8285;
        public static final int shape_ai_shot = 8286;
        public static final int shape_ai_turkey = 8287;
        public static final int shape_ai_wolf = 8288;
        public static final int shape_announcement_text = 8289;
        public static final int shape_arenti_common_rectangle = 8290;
        public static final int shape_baby_blue_point = 8291;
        public static final int shape_background_n = 8292;
        public static final int shape_background_p = 8293;
        public static final int shape_bg_add_prefabricate = 8294;
        public static final int shape_bg_add_prefabricate_pet = 8295;
        public static final int shape_bg_add_sketch = 8296;
        /**
         * A name that is a prefix of another sorts first, so this entry gets the next number after
         * the shorter name: 8296 for shape_bg_add_sketch, then 8297 here.
         */
        public static final int shape_bg_add_sketch2 = 8297;
        public static final int shape_bg_alarm_list = 8298;
        public static final int shape_bg_alarm_list_black = 8299;
        public static final int shape_bg_alarm_list_color_main_radius20 = 8300;
        public static final int shape_bg_alarm_list_dark_radius20 = 8301;
        public static final int shape_bg_alarm_tip_dialog = 8302;
        public static final int shape_bg_black_alpha_90 = 8303;
        public static final int shape_bg_black_radius15 = 8304;
        public static final int shape_bg_bottom_corner_white = 8305;
        public static final int shape_bg_bottom_sheet = 8306;
        public static final int shape_bg_bt_device = 8307;
        public static final int shape_bg_btn_gray = 8308;
        public static final int shape_bg_calendar = 8309;
        public static final int shape_bg_calendar_dark = 8310;
        public static final int shape_bg_cloud_short_video_control_bottom = 8311;
        public static final int shape_bg_cloud_status = 8312;
        public static final int shape_bg_common_disable = 8313;
        public static final int shape_bg_common_list_item = 8314;
        public static final int shape_bg_dialog_gray_4c_10 = 8315;
        public static final int shape_bg_dialog_white_10 = 8316;
        public static final int shape_bg_download_btn = 8317;
        public static final int shape_bg_download_btn_1 = 8318;
        public static final int shape_bg_et_input_n = 8319;
        public static final int shape_bg_et_input_p = 8320;
        public static final int shape_bg_feedback_tip = 8321;
        public static final int shape_bg_help = 8322;
        public static final int shape_bg_home_add_device = 8323;
        public static final int shape_bg_input_shared_account = 8324;
        public static final int shape_bg_input_shared_account_new = 8325;
        public static final int shape_bg_login_3 = 8326;
        public static final int shape_bg_main_msg_alarm = 8327;
        public static final int shape_bg_main_msg_navigation = 8328;
        public static final int shape_bg_msg_type_select = 8329;
        public static final int shape_bg_notification_dialog = 8330;
        public static final int shape_bg_open_cloud_tip = 8331;
        public static final int shape_bg_oval_accent = 8332;
        public static final int shape_bg_oval_blue = 8333;
        public static final int shape_bg_oval_red = 8334;
        public static final int shape_bg_oval_yellow = 8335;
        public static final int shape_bg_pair_index_setting_navigation = 8336;
        public static final int shape_bg_play = 8337;
        public static final int shape_bg_preview_tool = 8338;
        public static final int shape_bg_preview_tool_pair = 8339;
        public static final int shape_bg_resolution = 8340;
        public static final int shape_bg_resolution_d = 8341;
        public static final int shape_bg_round_white_5 = 8342;
        public static final int shape_bg_scene_log = 8343;
        public static final int shape_bg_search = 8344;
        public static final int shape_bg_select_dialog_new = 8345;
        public static final int shape_bg_share_check_arenti = 8346;
        public static final int shape_bg_share_state = 8347;
        public static final int shape_bg_share_type = 8348;
        public static final int shape_bg_share_uncheck_arenti = 8349;
        public static final int shape_bg_title = 8350;
        public static final int shape_bg_tool_left = 8351;
        public static final int shape_bg_tool_right = 8352;
        public static final int shape_bg_top_corner_white = 8353;
        public static final int shape_bg_top_corner_white_16 = 8354;
        public static final int shape_bg_top_round_white_15 = 8355;
        public static final int shape_bg_version_tip_0 = 8356;
        public static final int shape_bg_version_tip_1 = 8357;
        public static final int shape_bg_version_tip_btn_0 = 8358;
        public static final int shape_bg_version_tip_btn_1 = 8359;
        public static final int shape_bg_video_bitrate = 8360;
        public static final int shape_bg_video_bitrate_small = 8361;
        public static final int shape_bg_video_type = 8362;
        public static final int shape_bg_video_type_down = 8363;
        public static final int shape_bg_voice_bell_float = 8364;
        public static final int shape_bg_warning_charge = 8365;
        public static final int shape_bg_weather_dark_radius10 = 8366;
        public static final int shape_bg_weather_dark_radius15 = 8367;
        public static final int shape_bg_wifi_top = 8368;
        public static final int shape_big_common_gray_n = 8369;
        public static final int shape_big_common_n = 8370;
        public static final int shape_big_common_p = 8371;
        public static final int shape_big_common_tran_n = 8372;
        public static final int shape_big_common_white = 8373;
        public static final int shape_big_common_yellow = 8374;
        public static final int shape_big_common_yellow_p = 8375;
        public static final int shape_big_message_n = 8376;
        public static final int shape_big_message_p = 8377;
        public static final int shape_black_scale = 8378;
        public static final int shape_border_grey_10 = 8379;
        public static final int shape_border_pir = 8380;
        public static final int shape_border_visit = 8381;
        public static final int shape_border_white_17 = 8382;
        public static final int shape_btn_discount_3 = 8383;
        public static final int shape_call_call = 8384;
        /**
         * Hex-looking suffixes are sorted as plain characters. Digits come before letters, so this
         * entry, at 8385, comes ahead of the a4c5ff entry at 8386.
         */
        public static final int shape_circle_2e181a20 = 8385;
        public static final int shape_circle_a4c5ff = 8386;
        public static final int shape_circle_ai_tag = 8387;
        public static final int shape_circle_d5d5d5 = 8388;
        public static final int shape_circle_fill_0d020927 = 8389;
        public static final int shape_circle_fill_99ffffff = 8390;
        public static final int shape_circle_fill_a4c5ff = 8391;
        public static final int shape_circle_fill_color_home = 8392;
        public static final int shape_circle_fill_ff8649 = 8393;
        public static final int shape_circle_fill_gray_d = 8394;
        public static final int shape_circle_fill_gray_d2d2d5 = 8395;
        public static final int shape_circle_fill_gray_e6e7ea = 8396;
        public static final int shape_circle_fill_light_blue_n = 8397;
        public static final int shape_circle_fill_main_n = 8398;
        public static final int shape_circle_fill_main_p = 8399;
        public static final int shape_circle_fill_red = 8400;
        public static final int shape_circle_fill_tra = 8401;
        public static final int shape_circle_fill_white = 8402;
        public static final int shape_circle_fill_white_alpha_20 = 8403;
        public static final int shape_circle_gray_start_radius_30 = 8404;
        public static final int shape_circle_gray_top_radius_30 = 8405;
        public static final int shape_circle_input_bg = 8406;
        public static final int shape_circle_ling_bg_d2d2d5_radius8 = 8407;
        public static final int shape_circle_solid_white = 8408;
        public static final int shape_circle_stroke_gray_d = 8409;
        public static final int shape_circle_stroke_gray_full_white = 8410;
        public static final int shape_circle_stroke_main_12 = 8411;
        public static final int shape_circle_stroke_main_n = 8412;
        public static final int shape_circle_stroke_main_p = 8413;
        public static final int shape_circle_stroke_red = 8414;
        public static final int shape_circle_stroke_white = 8415;
        public static final int shape_circle_stroke_yellow = 8416;
        public static final int shape_cloud_discount = 8417;
        public static final int shape_cloud_tab = 8418;
        public static final int shape_cloud_video_sb_thumb = 8419;
        public static final int shape_cloud_video_sb_thumb_2 = 8420;
        public static final int shape_cloud_video_sb_thumb_bottom = 8421;
        public static final int shape_common_item_bg = 8422;
        public static final int shape_control_indicator_selected = 8423;
        public static final int shape_control_indicator_unselected = 8424;
        public static final int shape_corner0_fill_white = 8425;
        /**
         * Numbers inside names are compared character by character, not by numeric value. The
         * corner10 entries therefore come before corner12 and corner16, and the corner8 entries
         * come after all of them, starting at 8441.
         */
        public static final int shape_corner10_fill_6aaffa = 8426;
        public static final int shape_corner10_fill_d2d2d2 = 8427;
        public static final int shape_corner10_fill_edf0f5 = 8428;
        public static final int shape_corner10_fill_f6f6f6 = 8429;
        public static final int shape_corner10_fill_white = 8430;
        public static final int shape_corner10_fill_white_bottom = 8431;
        public static final int shape_corner10_fill_white_bottom_some = 8432;
        public static final int shape_corner10_fill_white_some = 8433;
        public static final int shape_corner10_fill_white_top = 8434;
        public static final int shape_corner10_fill_white_top_some = 8435;
        public static final int shape_corner10_stroke_main = 8436;
        public static final int shape_corner12_fill_f6f7f9 = 8437;
        public static final int shape_corner12_fill_white = 8438;
        public static final int shape_corner16_fill_color_gray = 8439;
        public static final int shape_corner16_fill_white = 8440;
        /**
         * This is the first corner8 entry. It follows corner16 because the character 8 sorts after
         * 1, even though 8 is the smaller number.
         */
        public static final int shape_corner8_fill_1aff4836 = 8441;
        public static final int shape_corner8_fill_main = 8442;
        public static final int shape_corner8_fill_main2 = 8443;
        public static final int shape_corner8_fill_yellow = 8444;
        public static final int shape_corner8_left_gray = 8445;
        public static final int shape_corner8_left_main = 8446;
        public static final int shape_corner8_right_gray = 8447;
        public static final int shape_corner8_right_main = 8448;
        public static final int shape_corner_fill_blue_n = 8449;
        public static final int shape_corner_fill_light_blue_n = 8450;
        public static final int shape_customer_video_progress = 8451;
        public static final int shape_dark_line_radius188 = 8452;
        public static final int shape_dark_radius16 = 8453;
        public static final int shape_dark_top_radius15 = 8454;
        public static final int shape_dialog = 8455;
        public static final int shape_dialog_announcement_bg = 8456;
        public static final int shape_dialog_announcement_not_save = 8457;
        public static final int shape_dialog_announcement_save = 8458;
        public static final int shape_dialog_top = 8459;
        public static final int shape_dialog_top_p = 8460;
        public static final int shape_dialog_trans = 8461;
        public static final int shape_discounts_me = 8462;
        public static final int shape_divider_horizontal = 8463;
        public static final int shape_divider_setting = 8464;
        public static final int shape_divider_vertical = 8465;
        public static final int shape_edit_cursor = 8466;
        public static final int shape_edit_cursor_baby = 8467;
        public static final int shape_edit_wifi = 8468;
        public static final int shape_exciting_msg = 8469;
        public static final int shape_filter_ai_tag = 8470;
        public static final int shape_frame_white = 8471;
        public static final int shape_gray = 8472;
        public static final int shape_gray_color_dot = 8473;
        public static final int shape_gray_line_radius188 = 8474;
        public static final int shape_gray_ractange = 8475;
        public static final int shape_hunting_4g_left_blue = 8476;
        public static final int shape_hunting_4g_left_gray = 8477;
        public static final int shape_hunting_4g_right_blue = 8478;
        public static final int shape_hunting_4g_right_gray = 8479;
        public static final int shape_hunting_4g_small_blue = 8480;
        public static final int shape_hunting_4g_small_gray = 8481;
        public static final int shape_indicator_control_selected = 8482;
        public static final int shape_indicator_control_unselected = 8483;
        public static final int shape_indicator_image_selected = 8484;
        public static final int shape_indicator_image_unselected = 8485;
        public static final int shape_item_menu = 8486;
        public static final int shape_list_divider = 8487;
        public static final int shape_list_divider_line = 8488;
        public static final int shape_list_sort_normal = 8489;
        public static final int shape_list_sort_pressed = 8490;
        public static final int shape_list_switch_normal = 8491;
        public static final int shape_list_switch_pressed = 8492;
        public static final int shape_little_common_dis = 8493;
        public static final int shape_little_common_n = 8494;
        public static final int shape_little_common_p = 8495;
        public static final int shape_main_color_dot = 8496;
        public static final int shape_menu_card_divider = 8497;
        public static final int shape_menu_n = 8498;
        public static final int shape_menu_p = 8499;
        public static final int shape_msg_indicator = 8500;
        public static final int shape_oval_common = 8501;
        public static final int shape_oval_gray = 8502;
        public static final int shape_oval_gray_aa = 8503;
        public static final int shape_oval_title_bg = 8504;
        public static final int shape_oval_trans_dark = 8505;
        public static final int shape_ovil_yellow = 8506;
        public static final int shape_polygon_area = 8507;
        public static final int shape_polygon_area_selected = 8508;
        public static final int shape_preview_history = 8509;
        public static final int shape_preview_history_all = 8510;
        public static final int shape_preview_history_left = 8511;
        public static final int shape_preview_history_right = 8512;
        public static final int shape_preview_live = 8513;
        /**
         * The spelling of this identifier is exactly what any reference must use. Changing it
         * means renaming every use of it, and moving it in the name order would shift the
         * numbering of the entries around it.
         */
        public static final int shape_ractange_bule_n = 8514;
        public static final int shape_ractange_bule_p = 8515;
        public static final int shape_ractange_gray_n = 8516;
        public static final int shape_ractange_yellow_n = 8517;
        public static final int shape_ractange_yellow_p = 8518;
        /**
         * The spelling rectange differs from the rectangle names that follow. Because of that, it
         * sorts just ahead of them and takes 8519, the number right before shape_rectangle_black_b
         * at 8520.
         */
        public static final int shape_rectange_dottedlin_yellow = 8519;
        public static final int shape_rectangle_black_b = 8520;
        public static final int shape_rectangle_gray = 8521;
        public static final int shape_rectangle_gray_p = 8522;
        public static final int shape_rectangle_gray_radius3 = 8523;
        public static final int shape_rectangle_input_bg = 8524;
        public static final int shape_rectangle_red = 8525;
        public static final int shape_rectangle_red_5 = 8526;
        public static final int shape_rectangle_scene_style = 8527;
        public static final int shape_rectangle_scene_white = 8528;
        public static final int shape_rectangle_solid_4d000000 = 8529;
        public static final int shape_rectangle_solid_gray = 8530;
        public static final int shape_rectangle_solid_gray_10_f4f5f8 = 8531;
        public static final int shape_rectangle_solid_gray_12_181a20 = 8532;
        public static final int shape_rectangle_solid_gray_2 = 8533;
        public static final int shape_rectangle_solid_main = 8534;
        public static final int shape_rectangle_solid_main_radius0 = 8535;
        public static final int shape_rectangle_solid_main_transparent_5 = 8536;
        public static final int shape_rectangle_solid_white = 8537;
        public static final int shape_rectangle_solid_white_10 = 8538;
        public static final int shape_rectangle_solid_white_15 = 8539;
        public static final int shape_rectangle_stroke_blue = 8540;
        public static final int shape_rectangle_stroke_blue_soild_gray = 8541;
        public static final int shape_rectangle_stroke_blue_solid_transparent = 8542;
        public static final int shape_rectangle_stroke_bottom = 8543;
        public static final int shape_rectangle_stroke_gray = 8544;
        public static final int shape_rectangle_stroke_white = 8545;
        public static final int shape_rectangle_white = 8546;
        public static final int shape_rectangle_white_radius3 = 8547;
        public static final int shape_red_dot = 8548;
        public static final int shape_ring = 8549;
        public static final int shape_ring_blue = 8550;
        public static final int shape_ring_maincolor = 8551;
        public static final int shape_round_orange_bg = 8552;
        public static final int shape_sb_thumb = 8553;
        public static final int shape_sb_thumb_baby = 8554;
        public static final int shape_sb_thumb_bri = 8555;
        public static final int shape_sb_thumb_green = 8556;
        public static final int shape_sb_thumb_light_scene = 8557;
        public static final int shape_sb_thumb_main_color = 8558;
        public static final int shape_sb_thumb_pet = 8559;
        public static final int shape_scene_bg = 8560;
        public static final int shape_scene_circle_background = 8561;
        public static final int shape_scene_style_border = 8562;
        public static final int shape_search_gray = 8563;
        public static final int shape_search_white = 8564;
        public static final int shape_service_btn_theme_0_d = 8565;
        public static final int shape_service_btn_theme_0_p = 8566;
        public static final int shape_service_btn_theme_1_d = 8567;
        public static final int shape_service_btn_theme_1_p = 8568;
        public static final int shape_service_btn_theme_2_d = 8569;
        public static final int shape_service_btn_theme_2_p = 8570;
        public static final int shape_service_discount_0 = 8571;
        public static final int shape_service_discount_1 = 8572;
        public static final int shape_service_discount_2 = 8573;
        public static final int shape_service_package_bg_n = 8574;
        public static final int shape_service_package_bg_p_0 = 8575;
        public static final int shape_service_package_bg_p_1 = 8576;
        public static final int shape_service_package_bg_p_2 = 8577;
        public static final int shape_set_device_name = 8578;
        public static final int shape_shadow_circle = 8579;
        public static final int shape_shadow_dark_white_radius10 = 8580;
        public static final int shape_shadow_rect = 8581;
        public static final int shape_shadow_white_radius10 = 8582;
        public static final int shape_shadow_white_radius5 = 8583;
        public static final int shape_siren_time_red = 8584;
        public static final int shape_square_gray = 8585;
        public static final int shape_square_white = 8586;
        public static final int shape_stroke_corners100_gray = 8587;
        public static final int shape_stroke_corners10_d7d8dd = 8588;
        public static final int shape_stroke_corners10_dadfe9 = 8589;
        public static final int shape_stroke_corners10_main = 8590;
        public static final int shape_stroke_corners12_999999 = 8591;
        public static final int shape_stroke_corners1_gray = 8592;
        public static final int shape_stroke_corners4_d2d2d5 = 8593;
        public static final int shape_stroke_corners_gray = 8594;
        public static final int shape_timeline_circle = 8595;
        public static final int shape_timeline_line = 8596;
        public static final int shape_top_left_dark_light_radius10 = 8597;
        public static final int shape_transparent = 8598;
        public static final int shape_triangle_right = 8599;
        public static final int shape_tuya_return_home = 8600;
        public static final int shape_white_bottom_radius15 = 8601;
        public static final int shape_white_radius10 = 8602;
        public static final int shape_white_radius8 = 8603;
        public static final int shape_white_top_radius15 = 8604;
        public static final int shape_yellow = 8605;
        public static final int shape_yellow_color_dot = 8606;
        /**
         * The shape_ prefixed run ends at 8606, and the numbering continues straight into the next
         * prefix without a break. Prefixes do not get ranges of their own.
         */
        public static final int single_video_rect = 8607;
        public static final int skip = 8608;
        public static final int sound_img_off = 8609;
        public static final int sound_img_on = 8610;
        public static final int speech_progress_1 = 8611;
        public static final int speech_progress_2 = 8612;
        public static final int speech_progress_3 = 8613;
        public static final int speech_progress_4 = 8614;
        public static final int speech_progress_5 = 8615;
        public static final int speech_progress_6 = 8616;
        public static final int speech_progress_bg = 8617;
        public static final int speech_progress_icon_pronunciation = 8618;
        public static final int switch_btn_bg_blue = 8619;
        public static final int switch_btn_bg_gray = 8620;
        public static final int switch_btn_bg_transparent = 8621;
        public static final int switch_btn_bg_white = 8622;
        public static final int switch_btn_normal = 8623;
        public static final int switch_btn_pressed = 8624;
        public static final int tab_com_selector = 8625;
        public static final int test_custom_background = 8626;
        public static final int test_level_drawable = 8627;
        public static final int tip_img = 8628;
        public static final int tips_bg_4g_info = 8629;
        public static final int toast_customer_style = 8630;
        public static final int toast_customer_style2 = 8631;
        public static final int tooltip_frame_dark = 8632;
        public static final int tooltip_frame_light = 8633;
        public static final int triangle_left = 8634;
        public static final int triangle_left_gray = 8635;
        public static final int triangle_right_main_color = 8636;
        public static final int triangle_up = 8637;
        public static final int triangle_up_61b1f3 = 8638;
        public static final int tuya_check_ap = 8639;
        /**
         * The ucrop entries share the same sequence as the rest of the class, from 8640 to 8660.
         * They get no separate block of numbers, so adding or removing any entry above them would
         * shift them as well.
         */
        public static final int ucrop_crop = 8640;
        public static final int ucrop_gallery_bg = 8641;
        public static final int ucrop_gallery_current = 8642;
        public static final int ucrop_ic_angle = 8643;
        public static final int ucrop_ic_crop = 8644;
        public static final int ucrop_ic_crop_unselected = 8645;
        public static final int ucrop_ic_cross = 8646;
        public static final int ucrop_ic_done = 8647;
        public static final int ucrop_ic_next = 8648;
        public static final int ucrop_ic_reset = 8649;
        public static final int ucrop_ic_rotate = 8650;
        public static final int ucrop_ic_rotate_unselected = 8651;
        public static final int ucrop_ic_scale = 8652;
        public static final int ucrop_ic_scale_unselected = 8653;
        public static final int ucrop_rotate = 8654;
        public static final int ucrop_scale = 8655;
        public static final int ucrop_shadow_upside = 8656;
        public static final int ucrop_vector_ic_crop = 8657;
        public static final int ucrop_vector_loader = 8658;
        public static final int ucrop_vector_loader_animated = 8659;
        public static final int ucrop_wrapper_controls_shape = 8660;
        public static final int update_loading_progressbar_anim = 8661;
        public static final int update_loading_progressbar_anim_main = 8662;
        public static final int video_cover_shape = 8663;
        public static final int video_icon_rec = 8664;
        public static final int video_icon_refresh = 8665;
        public static final int video_icon_refresh_p = 8666;
        public static final int video_player_back = 8667;
        public static final int video_player_full_screen = 8668;
        public static final int video_player_half_screen = 8669;
        public static final int video_player_pause_small = 8670;
        public static final int video_player_play = 8671;
        public static final int video_player_play_small = 8672;
        public static final int wheel_val = 8673;
        /**
         * This is the last drawable value, 8674. A name sorting after it would take 8675 if the
         * run stays unbroken.
         */
        public static final int white_radius = 8674;
  }

    /**
     * Dimension entries use 3114 through 3130, which is 17 names numbered one after another with
     * no gaps. This range does not overlap the drawable range below. So no number here is shared
     * with a drawable entry.
     */
    public static final class dimen {
        /**
         * Entries are listed in name order and numbered in that same order. Inserting a new name
         * keeps the run unbroken only if every later entry moves up by one. For example, adding a
         * name just before this one would give it 3114 and push this entry to 3115.
         */
        public static final int abc_action_bar_content_inset_material = 3114;
        public static final int abc_action_bar_content_inset_with_nav = 3115;
        public static final int abc_action_bar_default_height_material = 3116;
        public static final int abc_action_bar_default_padding_end_material = 3117;
        public static final int abc_action_bar_default_padding_start_material = 3118;
        public static final int abc_action_bar_elevation_material = 3119;
        public static final int abc_action_bar_icon_vertical_padding_material = 3120;
        public static final int abc_action_bar_overflow_padding_end_material = 3121;
        public static final int abc_action_bar_overflow_padding_start_material = 3122;
        public static final int abc_action_bar_stacked_max_height = 3123;
        public static final int abc_action_bar_stacked_tab_max_width = 3124;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 3125;
        public static final int abc_action_bar_subtitle_top_margin_material = 3126;
        public static final int abc_action_button_min_height_material = 3127;
        public static final int abc_action_button_min_width_material = 3128;
        public static final int abc_action_button_min_width_overflow_material = 3129;
        /**
         * This is the last dimension value, 3130. A name sorting after it would take 3131 if the
         * sequence stays unbroken, and it would still sit far below the first drawable value of
         * 8278.
         */
        public static final int abc_alert_dialog_button_bar_height = 3130;
    }

  /**
   * Every field in these groups is a static final int set from a literal, so it is a compile-time
   * constant and the compiler copies the number into each class that reads it. A changed value
   * reaches a caller only once that caller is recompiled; a caller built earlier keeps the old
   * number. The same property lets these fields serve as switch case labels and annotation
   * arguments. This group holds five consecutive values, 1910 through 1914, in name order.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1910;
    public static final int abc_config_actionMenuItemAllCaps = 1911;
    public static final int customize_ad_enable = 1912;
    public static final int enable_splash_ad = 1913;
    public static final int mtrl_btn_textappearance_all_caps = 1914;
  }

  /**
   * This group runs without gaps from 3081 to 3113: 33 names for 33 values, each one more than the
   * entry above it. Names are ordered by character code, not by reading order or by the numbers
   * inside them, and values follow that order. A name's position therefore fixes its value:
   * visit_yellow is the fifteenth entry, so it holds 3081 + 14 = 3095.
   */
  public static final class color {
    public static final int ucrop_color_widget_background = 3081;
    public static final int ucrop_color_widget_rotate_angle = 3082;
    public static final int ucrop_color_widget_rotate_mid_line = 3083;
    public static final int ucrop_color_widget_text = 3084;
    public static final int ucrop_scale_text_view_selector = 3085;
    public static final int video_area_bg = 3086;
    public static final int video_bg = 3087;
    public static final int viewfinder_corner = 3088;
    public static final int viewfinder_frame = 3089;
    public static final int viewfinder_label_text = 3090;
    public static final int viewfinder_laser = 3091;
    public static final int viewfinder_mask = 3092;
    public static final int viewfinder_point = 3093;
    public static final int viewfinder_point_stroke = 3094;
    public static final int visit_yellow = 3095;
    public static final int white = 3096;
    public static final int white10 = 3097;
    public static final int white20 = 3098;
    public static final int white25 = 3099;
    public static final int white30 = 3100;
    public static final int white40 = 3101;
    /**
     * white5 sorts after white40 because the strings are compared character by character and '4'
     * comes before '5'. It sorts before white50 because a name that is a prefix of another comes
     * first. That places it at 3102, between 3101 and 3103, rather than at the head of the white
     * run.
     */
    public static final int white5 = 3102;
    public static final int white50 = 3103;
    public static final int white60 = 3104;
    public static final int white70 = 3105;
    public static final int white75 = 3106;
    public static final int white80 = 3107;
    public static final int white90 = 3108;
    /**
     * white_80 (3109) and white80 (3107) are separate constants with different numbers, not two
     * spellings of one value. white_80 sorts after white90 because '_' has a higher character code
     * than any digit. white_cc and white_ee follow it for the same reason.
     */
    public static final int white_80 = 3109;
    public static final int white_cc = 3110;
    public static final int white_ee = 3111;
    public static final int yellow_bg = 3112;
    public static final int yellow_warning = 3113;
  }

  /**
   * This is the largest group, with 468 consecutive values from 208 to 675 (675 - 208 + 1). Its
   * range lies below the bool and color ranges, so no number in this file is used twice. Ordering
   * is again by character code, so every name that starts with a capital letter comes before all
   * lowercase names. That covers the Easy_ run, IndicatorSwitchAnimation, SharedValue and
   * SharedValueId, which take 208 through 243.
   */
  public static final class attr {
    public static final int Easy_centerAlignBottom = 208;
    public static final int Easy_centerAsFragment = 209;
    public static final int Easy_centerIconSize = 210;
    public static final int Easy_centerLayoutBottomMargin = 211;
    public static final int Easy_centerLayoutHeight = 212;
    public static final int Easy_centerLayoutRule = 213;
    public static final int Easy_centerNormalTextColor = 214;
    public static final int Easy_centerSelectTextColor = 215;
    public static final int Easy_centerTextSize = 216;
    public static final int Easy_centerTextTopMargin = 217;
    public static final int Easy_hasPadding = 218;
    public static final int Easy_hintPointLeft = 219;
    public static final int Easy_hintPointSize = 220;
    public static final int Easy_hintPointTop = 221;
    public static final int Easy_lineColor = 222;
    public static final int Easy_lineHeight = 223;
    public static final int Easy_msgPointColor = 224;
    public static final int Easy_msgPointLeft = 225;
    public static final int Easy_msgPointMoreHeight = 226;
    public static final int Easy_msgPointMoreRadius = 227;
    public static final int Easy_msgPointMoreWidth = 228;
    public static final int Easy_msgPointSize = 229;
    public static final int Easy_msgPointTextSize = 230;
    public static final int Easy_msgPointTop = 231;
    public static final int Easy_navigationBackground = 232;
    public static final int Easy_navigationHeight = 233;
    public static final int Easy_scaleType = 234;
    public static final int Easy_tabIconSize = 235;
    public static final int Easy_tabNormalColor = 236;
    public static final int Easy_tabSelectColor = 237;
    public static final int Easy_tabTextSize = 238;
    public static final int Easy_tabTextTop = 239;
    public static final int Easy_textSizeType = 240;
    public static final int IndicatorSwitchAnimation = 241;
    /**
     * SharedValue (242) and SharedValueId (243) are two constants. The shorter name comes first
     * because it is a prefix of the longer one.
     */
    public static final int SharedValue = 242;
    public static final int SharedValueId = 243;
    public static final int actionBarDivider = 244;
    public static final int actionBarItemBackground = 245;
    public static final int actionBarPopupTheme = 246;
    public static final int actionBarSize = 247;
    public static final int actionBarSplitStyle = 248;
    public static final int actionBarStyle = 249;
    public static final int actionBarTabBarStyle = 250;
    public static final int actionBarTabStyle = 251;
    public static final int actionBarTabTextStyle = 252;
    public static final int actionBarTheme = 253;
    public static final int actionBarWidgetTheme = 254;
    public static final int actionButtonStyle = 255;
    public static final int actionDropDownStyle = 256;
    public static final int actionLayout = 257;
    public static final int actionMenuTextAppearance = 258;
    public static final int actionMenuTextColor = 259;
    public static final int actionModeBackground = 260;
    public static final int actionModeCloseButtonStyle = 261;
    public static final int actionModeCloseContentDescription = 262;
    public static final int actionModeCloseDrawable = 263;
    public static final int actionModeCopyDrawable = 264;
    public static final int actionModeCutDrawable = 265;
    public static final int actionModeFindDrawable = 266;
    public static final int actionModePasteDrawable = 267;
    public static final int actionModePopupWindowStyle = 268;
    public static final int actionModeSelectAllDrawable = 269;
    public static final int actionModeShareDrawable = 270;
    public static final int actionModeSplitBackground = 271;
    public static final int actionModeStyle = 272;
    public static final int actionModeTheme = 273;
    public static final int actionModeWebSearchDrawable = 274;
    public static final int actionOverflowButtonStyle = 275;
    public static final int actionOverflowMenuStyle = 276;
    public static final int actionProviderClass = 277;
    public static final int actionTextColorAlpha = 278;
    public static final int actionViewClass = 279;
    public static final int activityChooserViewStyle = 280;
    public static final int actualImageResource = 281;
    public static final int actualImageScaleType = 282;
    public static final int actualImageUri = 283;
    public static final int alertDialogButtonGroupStyle = 284;
    public static final int alertDialogCenterButtons = 285;
    public static final int alertDialogStyle = 286;
    public static final int alertDialogTheme = 287;
    public static final int alignContent = 288;
    public static final int alignItems = 289;
    public static final int alignmentMode = 290;
    public static final int allowStacking = 291;
    public static final int alpha = 292;
    public static final int alphabeticModifiers = 293;
    public static final int altSrc = 294;
    public static final int ambientEnabled = 295;
    public static final int animateCircleAngleTo = 296;
    public static final int animateRelativeTo = 297;
    public static final int animationDuration = 298;
    public static final int animationMode = 299;
    public static final int appBarLayoutStyle = 300;
    public static final int applyMotionScene = 301;
    public static final int arcMode = 302;
    public static final int arcWidth = 303;
    public static final int arrowHeadLength = 304;
    public static final int arrowShaftLength = 305;
    public static final int assetName = 306;
    public static final int attributeName = 307;
    public static final int autoCompleteMode = 308;
    public static final int autoCompleteTextViewStyle = 309;
    public static final int autoSafeArea = 310;
    public static final int autoSizeMaxTextSize = 311;
    public static final int autoSizeMinTextSize = 312;
    public static final int autoSizePresetSizes = 313;
    public static final int autoSizeStepGranularity = 314;
    public static final int autoSizeTextType = 315;
    public static final int autoStart = 316;
    public static final int autoTransition = 317;
    public static final int background = 318;
    public static final int backgroundColor = 319;
    public static final int backgroundImage = 320;
    public static final int backgroundInsetBottom = 321;
    public static final int backgroundInsetEnd = 322;
    public static final int backgroundInsetStart = 323;
    public static final int backgroundInsetTop = 324;
    public static final int backgroundOverlayColorAlpha = 325;
    public static final int backgroundSplit = 326;
    public static final int backgroundStacked = 327;
    public static final int backgroundTint = 328;
    public static final int backgroundTintMode = 329;
    public static final int badgeGravity = 330;
    public static final int badgeStyle = 331;
    public static final int badgeTextColor = 332;
    public static final int barLength = 333;
    public static final int barrierAllowsGoneWidgets = 334;
    public static final int barrierDirection = 335;
    public static final int barrierMargin = 336;
    public static final int baseFocusable = 337;
    public static final int behavior_autoHide = 338;
    public static final int behavior_autoShrink = 339;
    public static final int behavior_draggable = 340;
    public static final int behavior_expandedOffset = 341;
    public static final int behavior_fitToContents = 342;
    public static final int behavior_halfExpandedRatio = 343;
    public static final int behavior_hideable = 344;
    public static final int behavior_overlapTop = 345;
    public static final int behavior_peekHeight = 346;
    public static final int behavior_saveFlags = 347;
    public static final int behavior_skipCollapsed = 348;
    public static final int behindOffset = 349;
    public static final int behindScrollScale = 350;
    public static final int behindWidth = 351;
    public static final int blendSrc = 352;
    public static final int borderRound = 353;
    public static final int borderRoundPercent = 354;
    public static final int borderWidth = 355;
    public static final int borderlessButtonStyle = 356;
    public static final int bottomAppBarStyle = 357;
    public static final int bottomNavigationStyle = 358;
    public static final int bottomSheetDialogTheme = 359;
    public static final int bottomSheetStyle = 360;
    public static final int boxBackgroundColor = 361;
    public static final int boxBackgroundMode = 362;
    public static final int boxCollapsedPaddingTop = 363;
    public static final int boxCornerRadiusBottomEnd = 364;
    public static final int boxCornerRadiusBottomStart = 365;
    public static final int boxCornerRadiusTopEnd = 366;
    public static final int boxCornerRadiusTopStart = 367;
    public static final int boxStrokeColor = 368;
    public static final int boxStrokeErrorColor = 369;
    public static final int boxStrokeWidth = 370;
    public static final int boxStrokeWidthFocused = 371;
    public static final int brightness = 372;
    public static final int bsb_anim_duration = 373;
    public static final int bsb_auto_adjust_section_mark = 374;
    public static final int bsb_bubble_color = 375;
    public static final int bsb_bubble_text_color = 376;
    public static final int bsb_bubble_text_size = 377;
    public static final int bsb_is_float_type = 378;
    public static final int bsb_max = 379;
    public static final int bsb_min = 380;
    public static final int bsb_progress = 381;
    public static final int bsb_second_track_color = 382;
    public static final int bsb_second_track_size = 383;
    public static final int bsb_section_count = 384;
    public static final int bsb_section_text_color = 385;
    public static final int bsb_section_text_interval = 386;
    public static final int bsb_section_text_position = 387;
    public static final int bsb_section_text_size = 388;
    public static final int bsb_seek_by_section = 389;
    public static final int bsb_show_progress_in_float = 390;
    public static final int bsb_show_section_mark = 391;
    public static final int bsb_show_section_text = 392;
    public static final int bsb_show_thumb_text = 393;
    public static final int bsb_thumb_color = 394;
    public static final int bsb_thumb_radius = 395;
    public static final int bsb_thumb_radius_on_dragging = 396;
    public static final int bsb_thumb_text_color = 397;
    public static final int bsb_thumb_text_size = 398;
    public static final int bsb_touch_to_seek = 399;
    public static final int bsb_track_color = 400;
    public static final int bsb_track_size = 401;
    public static final int buttonBarButtonStyle = 402;
    public static final int buttonBarNegativeButtonStyle = 403;
    public static final int buttonBarNeutralButtonStyle = 404;
    public static final int buttonBarPositiveButtonStyle = 405;
    public static final int buttonBarStyle = 406;
    public static final int buttonCompat = 407;
    public static final int buttonGravity = 408;
    public static final int buttonIconDimen = 409;
    public static final int buttonPanelSideLayout = 410;
    public static final int buttonSize = 411;
    public static final int buttonStyle = 412;
    public static final int buttonStyleSmall = 413;
    public static final int buttonTint = 414;
    public static final int buttonTintMode = 415;
    /**
     * button_style (416) comes after buttonTintMode because '_' sorts above every capital letter.
     * It shares no value with buttonStyle (412), and using one in place of the other still
     * compiles but yields a different number.
     */
    public static final int button_style = 416;
    public static final int cameraBearing = 417;
    public static final int cameraMaxZoomPreference = 418;
    public static final int cameraMinZoomPreference = 419;
    public static final int cameraTargetLat = 420;
    public static final int cameraTargetLng = 421;
    public static final int cameraTilt = 422;
    public static final int cameraZoom = 423;
    public static final int cardBackgroundColor = 424;
    public static final int cardCornerRadius = 425;
    public static final int cardElevation = 426;
    public static final int cardForegroundColor = 427;
    public static final int cardMaxElevation = 428;
    public static final int cardPreventCornerOverlap = 429;
    public static final int cardUseCompatPadding = 430;
    public static final int cardViewStyle = 431;
    public static final int carousel_backwardTransition = 432;
    public static final int carousel_emptyViewsBehavior = 433;
    public static final int carousel_firstView = 434;
    public static final int carousel_forwardTransition = 435;
    public static final int carousel_infinite = 436;
    public static final int carousel_nextState = 437;
    public static final int carousel_previousState = 438;
    public static final int carousel_touchUpMode = 439;
    public static final int carousel_touchUp_dampeningFactor = 440;
    public static final int carousel_touchUp_velocityThreshold = 441;
    public static final int chainUseRtl = 442;
    public static final int checkMarkCompat = 443;
    public static final int checkMarkTint = 444;
    public static final int checkMarkTintMode = 445;
    public static final int checkboxStyle = 446;
    public static final int checkedButton = 447;
    public static final int checkedChip = 448;
    public static final int checkedIcon = 449;
    public static final int checkedIconEnabled = 450;
    public static final int checkedIconMargin = 451;
    public static final int checkedIconSize = 452;
    public static final int checkedIconTint = 453;
    public static final int checkedIconVisible = 454;
    public static final int checkedTextViewStyle = 455;
    public static final int chipBackgroundColor = 456;
    public static final int chipCornerRadius = 457;
    public static final int chipEndPadding = 458;
    public static final int chipGroupStyle = 459;
    public static final int chipIcon = 460;
    public static final int chipIconEnabled = 461;
    public static final int chipIconSize = 462;
    public static final int chipIconTint = 463;
    public static final int chipIconVisible = 464;
    public static final int chipMinHeight = 465;
    public static final int chipMinTouchTargetSize = 466;
    public static final int chipSpacing = 467;
    public static final int chipSpacingHorizontal = 468;
    public static final int chipSpacingVertical = 469;
    public static final int chipStandaloneStyle = 470;
    public static final int chipStartPadding = 471;
    public static final int chipStrokeColor = 472;
    public static final int chipStrokeWidth = 473;
    public static final int chipStyle = 474;
    public static final int chipSurfaceColor = 475;
    public static final int choose_color = 476;
    public static final int choose_type = 477;
    public static final int ci_animator = 478;
    public static final int ci_animator_reverse = 479;
    public static final int ci_drawable = 480;
    public static final int ci_drawable_unselected = 481;
    public static final int ci_gravity = 482;
    public static final int ci_height = 483;
    public static final int ci_margin = 484;
    public static final int ci_orientation = 485;
    public static final int ci_width = 486;
    public static final int circleColor = 487;
    public static final int circleCrop = 488;
    public static final int circleRadius = 489;
    public static final int circleThickness = 490;
    /**
     * circle_color (491) and circle_radius (492) are distinct from circleColor (487) and
     * circleRadius (489). The underscore forms sort after circleThickness because '_' is above
     * 'T'. Code that needs one of these values must use the exact spelling, since the other
     * spelling compiles without complaint.
     */
    public static final int circle_color = 491;
    public static final int circle_radius = 492;
    public static final int circularProgressIndicatorStyle = 493;
    public static final int circularflow_angles = 494;
    public static final int circularflow_defaultAngle = 495;
    public static final int circularflow_defaultRadius = 496;
    public static final int circularflow_radiusInDP = 497;
    public static final int circularflow_viewCenter = 498;
    public static final int clearsTag = 499;
    public static final int clickAction = 500;
    public static final int clockFaceBackgroundColor = 501;
    public static final int clockHandColor = 502;
    public static final int clockIcon = 503;
    public static final int clockNumberTextColor = 504;
    public static final int closeIcon = 505;
    public static final int closeIconEnabled = 506;
    public static final int closeIconEndPadding = 507;
    public static final int closeIconSize = 508;
    public static final int closeIconStartPadding = 509;
    public static final int closeIconTint = 510;
    public static final int closeIconVisible = 511;
    public static final int closeItemLayout = 512;
    public static final int closeTogDrawable = 513;
    public static final int closeTogEnabled = 514;
    public static final int collapseContentDescription = 515;
    public static final int collapseIcon = 516;
    public static final int collapsedSize = 517;
    public static final int collapsedTitleGravity = 518;
    public static final int collapsedTitleTextAppearance = 519;
    public static final int collapsingToolbarLayoutStyle = 520;
    /**
     * This field shares its name with the nested class R2.color but is unrelated to it.
     * R2.attr.color is the single value 521, while R2.color is a group of 33 constants. The
     * qualifier written before the name decides which one is meant.
     */
    public static final int color = 521;
    public static final int colorAccent = 522;
    public static final int colorBackgroundFloating = 523;
    public static final int colorButtonNormal = 524;
    public static final int colorControlActivated = 525;
    public static final int colorControlHighlight = 526;
    public static final int colorControlNormal = 527;
    public static final int colorError = 528;
    public static final int colorOnBackground = 529;
    public static final int colorOnError = 530;
    public static final int colorOnPrimary = 531;
    public static final int colorOnPrimarySurface = 532;
    public static final int colorOnSecondary = 533;
    public static final int colorOnSurface = 534;
    public static final int colorPrimary = 535;
    public static final int colorPrimaryDark = 536;
    public static final int colorPrimarySurface = 537;
    public static final int colorPrimaryVariant = 538;
    public static final int colorScheme = 539;
    public static final int colorSecondary = 540;
    public static final int colorSecondaryVariant = 541;
    public static final int colorSurface = 542;
    public static final int colorSwitchThumbNormal = 543;
    public static final int column = 544;
    public static final int columnCount = 545;
    public static final int columnOrderPreserved = 546;
    public static final int commitIcon = 547;
    public static final int constraintRotate = 548;
    public static final int constraintSet = 549;
    public static final int constraintSetEnd = 550;
    public static final int constraintSetStart = 551;
    /**
     * constraint_referenced_ids and constraint_referenced_tags sit after constraintSetStart and
     * before constraints. '_' is above 'S' but below lowercase 's', so the run of values 549
     * through 554 stays in character-code order.
     */
    public static final int constraint_referenced_ids = 552;
    public static final int constraint_referenced_tags = 553;
    public static final int constraints = 554;
    public static final int content = 555;
    public static final int contentDescription = 556;
    public static final int contentInsetEnd = 557;
    public static final int contentInsetEndWithActions = 558;
    public static final int contentInsetLeft = 559;
    public static final int contentInsetRight = 560;
    public static final int contentInsetStart = 561;
    public static final int contentInsetStartWithNavigation = 562;
    public static final int contentPadding = 563;
    public static final int contentPaddingBottom = 564;
    public static final int contentPaddingEnd = 565;
    public static final int contentPaddingLeft = 566;
    public static final int contentPaddingRight = 567;
    public static final int contentPaddingStart = 568;
    public static final int contentPaddingTop = 569;
    public static final int contentScrim = 570;
    public static final int contrast = 571;
    public static final int controlBackground = 572;
    public static final int coordinatorLayoutStyle = 573;
    public static final int cornerFamily = 574;
    public static final int cornerFamilyBottomLeft = 575;
    public static final int cornerFamilyBottomRight = 576;
    public static final int cornerFamilyTopLeft = 577;
    public static final int cornerFamilyTopRight = 578;
    public static final int cornerRadius = 579;
    public static final int cornerSize = 580;
    public static final int cornerSizeBottomLeft = 581;
    public static final int cornerSizeBottomRight = 582;
    public static final int cornerSizeTopLeft = 583;
    public static final int cornerSizeTopRight = 584;
    public static final int counterEnabled = 585;
    public static final int counterMaxLength = 586;
    public static final int counterOverflowTextAppearance = 587;
    public static final int counterOverflowTextColor = 588;
    public static final int counterTextAppearance = 589;
    public static final int counterTextColor = 590;
    public static final int cpb_colorIndicator = 591;
    public static final int cpb_colorIndicatorBackground = 592;
    public static final int cpb_colorProgress = 593;
    public static final int cpb_cornerRadius = 594;
    public static final int cpb_iconComplete = 595;
    public static final int cpb_iconError = 596;
    public static final int cpb_paddingProgress = 597;
    public static final int cpb_selectorComplete = 598;
    public static final int cpb_selectorError = 599;
    public static final int cpb_selectorIdle = 600;
    public static final int cpb_textComplete = 601;
    public static final int cpb_textError = 602;
    public static final int cpb_textIdle = 603;
    public static final int cpb_textProgress = 604;
    public static final int crossfade = 605;
    public static final int currentState = 606;
    public static final int cursorDrawable = 607;
    public static final int cursorVisible = 608;
    public static final int curveFit = 609;
    public static final int customBoolean = 610;
    public static final int customColorDrawableValue = 611;
    public static final int customColorValue = 612;
    public static final int customDimension = 613;
    public static final int customFloatValue = 614;
    public static final int customIntegerValue = 615;
    public static final int customNavigationLayout = 616;
    public static final int customPixelDimension = 617;
    public static final int customReference = 618;
    public static final int customStringValue = 619;
    public static final int dayInvalidStyle = 620;
    public static final int daySelectedStyle = 621;
    public static final int dayStyle = 622;
    public static final int dayTodayStyle = 623;
    /**
     * day_bg (624) follows dayTodayStyle for the same reason as button_style: '_' sorts above
     * capital letters.
     */
    public static final int day_bg = 624;
    public static final int defaultColor = 625;
    public static final int defaultDuration = 626;
    public static final int defaultQueryHint = 627;
    public static final int defaultState = 628;
    public static final int defaultValue = 629;
    public static final int deltaPolarAngle = 630;
    public static final int deltaPolarRadius = 631;
    public static final int deriveConstraintsFrom = 632;
    public static final int dialogCornerRadius = 633;
    public static final int dialogPreferredPadding = 634;
    public static final int dialogTheme = 635;
    /**
     * dialogXSafetyMode (636) precedes dialogxDarkMode (637) because capital 'X' sorts before
     * lowercase 'x'. The prefixes differ only in the case of that letter, and the constants carry
     * separate values.
     */
    public static final int dialogXSafetyMode = 636;
    public static final int dialogxDarkMode = 637;
    public static final int dialogxOverlayColorNoAlpha = 638;
    public static final int direction = 639;
    public static final int displayOptions = 640;
    public static final int divider = 641;
    public static final int dividerDrawable = 642;
    public static final int dividerDrawableHorizontal = 643;
    public static final int dividerDrawableVertical = 644;
    public static final int dividerHorizontal = 645;
    public static final int dividerPadding = 646;
    public static final int dividerVertical = 647;
    public static final int dotClickEnable = 648;
    public static final int dotColor = 649;
    public static final int dotNum = 650;
    public static final int dotSize = 651;
    public static final int dpvAllowDragOutView = 652;
    public static final int dpvAllowableOffsets = 653;
    public static final int dpvChangeAngleEnabled = 654;
    public static final int dpvClickToggleSelected = 655;
    public static final int dpvDragEnabled = 656;
    public static final int dpvFakeBoldText = 657;
    public static final int dpvFillNormalColor = 658;
    public static final int dpvFillPressedColor = 659;
    public static final int dpvFillSelectedColor = 660;
    public static final int dpvLineNormalColor = 661;
    public static final int dpvLinePressedColor = 662;
    public static final int dpvLineSelectedColor = 663;
    public static final int dpvMultipleSelection = 664;
    public static final int dpvPointNormalColor = 665;
    public static final int dpvPointPressedColor = 666;
    public static final int dpvPointSelectedColor = 667;
    public static final int dpvPointStrokeWidthMultiplier = 668;
    public static final int dpvShowText = 669;
    public static final int dpvStrokeWidth = 670;
    public static final int dpvTextNormalColor = 671;
    public static final int dpvTextPressedColor = 672;
    public static final int dpvTextSelectedColor = 673;
    public static final int dpvTextSize = 674;
    /**
     * This is the last attribute value. Any name added under the same gap-free, name-ordered rule
     * that sorts before it pushes every later value in the group up by one. Since the numbers are
     * copied into callers at compile time, every class that read a shifted value must then be
     * recompiled.
     */
    public static final int dragDirection = 675;
    public static final int tabUnboundedRipple = 1640;

    public static final int tag_gravity = 1641;

    public static final int targetId = 1642;

    public static final int telltales_tailColor = 1643;

    public static final int telltales_tailScale = 1644;

    public static final int telltales_velocityMode = 1645;

    /**
     * A name that is a prefix of another sorts first. This is why text (1646) precedes textAllCaps
     * (1647) and everything else starting with "text".
     */
    public static final int text = 1646;

    public static final int textAllCaps = 1647;

    public static final int textAppearanceBody1 = 1648;

    public static final int textAppearanceBody2 = 1649;

    public static final int textAppearanceButton = 1650;

    public static final int textAppearanceCaption = 1651;

    public static final int textAppearanceHeadline1 = 1652;

    public static final int textAppearanceHeadline2 = 1653;

    public static final int textAppearanceHeadline3 = 1654;

    public static final int textAppearanceHeadline4 = 1655;

    public static final int textAppearanceHeadline5 = 1656;

    public static final int textAppearanceHeadline6 = 1657;

    public static final int textAppearanceLargePopupMenu = 1658;

    public static final int textAppearanceLineHeightEnabled = 1659;

    public static final int textAppearanceListItem = 1660;

    public static final int textAppearanceListItemSecondary = 1661;

    public static final int textAppearanceListItemSmall = 1662;

    public static final int textAppearanceOverline = 1663;

    public static final int textAppearancePopupMenuHeader = 1664;

    public static final int textAppearanceSearchResultSubtitle = 1665;

    public static final int textAppearanceSearchResultTitle = 1666;

    public static final int textAppearanceSmallPopupMenu = 1667;

    public static final int textAppearanceSubtitle1 = 1668;

    public static final int textAppearanceSubtitle2 = 1669;

    /**
     * textBackground (1670) follows the whole textAppearance group because 'B' sorts after 'A'. A
     * new textAppearance entry would push this value and every later one up by one.
     */
    public static final int textBackground = 1670;

    public static final int textBackgroundPanX = 1671;

    public static final int textBackgroundPanY = 1672;

    public static final int textBackgroundRotate = 1673;

    public static final int textBackgroundZoom = 1674;

    public static final int textColor = 1675;

    public static final int textColorAlertDialogListItem = 1676;

    public static final int textColorSearchUrl = 1677;

    public static final int textEndPadding = 1678;

    public static final int textFillColor = 1679;

    public static final int textInputLayoutFocusedRectEnabled = 1680;

    public static final int textInputStyle = 1681;

    public static final int textIsDisplayable = 1682;

    public static final int textLocale = 1683;

    public static final int textOutlineColor = 1684;

    public static final int textOutlineThickness = 1685;

    public static final int textPanX = 1686;

    public static final int textPanY = 1687;

    public static final int textSize = 1688;

    public static final int textStartPadding = 1689;

    public static final int textureBlurFactor = 1690;

    public static final int textureEffect = 1691;

    public static final int textureHeight = 1692;

    public static final int textureWidth = 1693;

    public static final int theme = 1694;

    public static final int themeLineHeight = 1695;

    public static final int thickness = 1696;

    public static final int thumbColor = 1697;

    public static final int thumbElevation = 1698;

    public static final int thumbRadius = 1699;

    public static final int thumbStrokeColor = 1700;

    public static final int thumbStrokeWidth = 1701;

    public static final int thumbTextPadding = 1702;

    public static final int thumbTint = 1703;

    public static final int thumbTintMode = 1704;

    public static final int tickColor = 1705;

    public static final int tickColorActive = 1706;

    public static final int tickColorInactive = 1707;

    public static final int tickMark = 1708;

    public static final int tickMarkTint = 1709;

    public static final int tickMarkTintMode = 1710;

    public static final int tickVisible = 1711;

    public static final int tileBackgroundColor = 1712;

    public static final int tint = 1713;

    public static final int tintMode = 1714;

    public static final int title = 1715;

    public static final int titleEnabled = 1716;

    public static final int titleMargin = 1717;

    public static final int titleMarginBottom = 1718;

    public static final int titleMarginEnd = 1719;

    public static final int titleMarginStart = 1720;

    public static final int titleMarginTop = 1721;

    public static final int titleMargins = 1722;

    public static final int titleTextAppearance = 1723;

    public static final int titleTextColor = 1724;

    public static final int titleTextStyle = 1725;

    public static final int toggle_image = 1726;

    public static final int toggle_image_selected = 1727;

    public static final int toggle_orientation = 1728;

    public static final int toggle_scale_text = 1729;

    public static final int toggle_text = 1730;

    public static final int toolbarId = 1731;

    public static final int toolbarNavigationButtonStyle = 1732;

    public static final int toolbarStyle = 1733;

    public static final int tooltipForegroundColor = 1734;

    public static final int tooltipFrameBackground = 1735;

    public static final int tooltipStyle = 1736;

    public static final int tooltipText = 1737;

    public static final int topDelta = 1738;

    public static final int touchAnchorId = 1739;

    public static final int touchAnchorSide = 1740;

    public static final int touchEnable = 1741;

    public static final int touchModeAbove = 1742;

    public static final int touchModeBehind = 1743;

    public static final int touchRegionId = 1744;

    public static final int track = 1745;

    public static final int trackColor = 1746;

    public static final int trackColorActive = 1747;

    public static final int trackColorInactive = 1748;

    public static final int trackCornerRadius = 1749;

    public static final int trackHeight = 1750;

    public static final int trackThickness = 1751;

    public static final int trackTint = 1752;

    public static final int trackTintMode = 1753;

    /**
     * transformPivotTarget (1754) sorts before transitionDisable (1755) because 'f' sorts before
     * 'i' at the sixth character.
     */
    public static final int transformPivotTarget = 1754;

    public static final int transitionDisable = 1755;

    public static final int transitionEasing = 1756;

    public static final int transitionFlags = 1757;

    public static final int transitionPathRotate = 1758;

    public static final int transitionShapeAppearance = 1759;

    public static final int triggerId = 1760;

    public static final int triggerReceiver = 1761;

    public static final int triggerSlack = 1762;

    public static final int trv_alarmColor = 1763;

    public static final int trv_currentTime = 1764;

    public static final int trv_gradationTextColor = 1765;

    public static final int trv_gradationTextGap = 1766;

    public static final int trv_gradationTextSize = 1767;

    public static final int trv_gradationWidth = 1768;

    public static final int trv_hourLen = 1769;

    public static final int trv_indicatorTriangleSideLen = 1770;

    public static final int trv_minuteLen = 1771;

    public static final int trv_partColor = 1772;

    public static final int trv_partHeight = 1773;

    public static final int trv_secondLen = 1774;

    /**
     * ttcIndex (1775) comes after the trv_ names because 't' sorts after 'r'. type (1776) follows
     * because 'y' sorts after 't'.
     */
    public static final int ttcIndex = 1775;

    public static final int type = 1776;

    public static final int ucrop_artv_ratio_title = 1777;

    public static final int ucrop_artv_ratio_x = 1778;

    public static final int ucrop_artv_ratio_y = 1779;

    public static final int ucrop_aspect_ratio_x = 1780;

    public static final int ucrop_aspect_ratio_y = 1781;

    public static final int ucrop_circle_dimmed_layer = 1782;

    public static final int ucrop_dimmed_color = 1783;

    public static final int ucrop_frame_color = 1784;

    public static final int ucrop_frame_stroke_size = 1785;

    public static final int ucrop_grid_color = 1786;

    public static final int ucrop_grid_column_count = 1787;

    public static final int ucrop_grid_row_count = 1788;

    public static final int ucrop_grid_stroke_size = 1789;

    public static final int ucrop_show_frame = 1790;

    public static final int ucrop_show_grid = 1791;

    public static final int ucrop_show_oval_crop_frame = 1792;

    public static final int uiCompass = 1793;

    public static final int uiMapToolbar = 1794;

    public static final int uiRotateGestures = 1795;

    public static final int uiScrollGestures = 1796;

    public static final int uiScrollGesturesDuringRotateOrZoom = 1797;

    public static final int uiTiltGestures = 1798;

    public static final int uiVersion = 1799;

    public static final int uiZoomControls = 1800;

    public static final int uiZoomGestures = 1801;

    /**
     * underlineHeight (1802) follows uiZoomGestures (1801) because 'n' sorts after 'i'. Within the
     * ui group, each capital letter sorts before every lowercase one.
     */
    public static final int underlineHeight = 1802;

    public static final int underlineSpace = 1803;

    public static final int upDuration = 1804;

    public static final int url = 1805;

    public static final int useCompatPadding = 1806;

    public static final int useDefaultMargins = 1807;

    public static final int useMaterialThemeColors = 1808;

    public static final int useViewLifecycle = 1809;

    public static final int values = 1810;

    public static final int verifyBackground = 1811;

    public static final int verifyTextColor = 1812;

    public static final int verifyTextSize = 1813;

    public static final int verticalOffset = 1814;

    public static final int vertical_color = 1815;

    public static final int viewAbove = 1816;

    public static final int viewAspectRatio = 1817;

    public static final int viewBehind = 1818;

    public static final int viewInflaterClass = 1819;

    public static final int viewTransitionMode = 1820;

    public static final int viewTransitionOnCross = 1821;

    public static final int viewTransitionOnNegativeCross = 1822;

    public static final int viewTransitionOnPositiveCross = 1823;

    public static final int visibilityMode = 1824;

    public static final int visible_mode = 1825;

    public static final int voiceIcon = 1826;

    /**
     * All vv names (1827 to 1864) form one block because their second character 'v' sorts after
     * the 'i' in the view names.
     */
    public static final int vvFrameColor = 1827;

    public static final int vvFrameCornerColor = 1828;

    public static final int vvFrameCornerSize = 1829;

    public static final int vvFrameCornerStrokeWidth = 1830;

    public static final int vvFrameDrawable = 1831;

    public static final int vvFrameGravity = 1832;

    public static final int vvFrameHeight = 1833;

    public static final int vvFrameLineStrokeWidth = 1834;

    public static final int vvFramePaddingBottom = 1835;

    public static final int vvFramePaddingLeft = 1836;

    public static final int vvFramePaddingRight = 1837;

    public static final int vvFramePaddingTop = 1838;

    public static final int vvFrameRatio = 1839;

    public static final int vvFrameWidth = 1840;

    public static final int vvLabelText = 1841;

    public static final int vvLabelTextColor = 1842;

    public static final int vvLabelTextLocation = 1843;

    public static final int vvLabelTextPadding = 1844;

    public static final int vvLabelTextSize = 1845;

    public static final int vvLabelTextWidth = 1846;

    public static final int vvLaserAnimationInterval = 1847;

    public static final int vvLaserColor = 1848;

    public static final int vvLaserDrawable = 1849;

    public static final int vvLaserDrawableRatio = 1850;

    public static final int vvLaserGridColumn = 1851;

    public static final int vvLaserGridHeight = 1852;

    public static final int vvLaserLineHeight = 1853;

    public static final int vvLaserMovementSpeed = 1854;

    public static final int vvLaserStyle = 1855;

    public static final int vvMaskColor = 1856;

    public static final int vvPointAnimation = 1857;

    public static final int vvPointAnimationInterval = 1858;

    public static final int vvPointColor = 1859;

    public static final int vvPointDrawable = 1860;

    public static final int vvPointRadius = 1861;

    public static final int vvPointStrokeColor = 1862;

    public static final int vvPointStrokeRatio = 1863;

    public static final int vvViewfinderStyle = 1864;

    public static final int warmth = 1865;

    public static final int waveColor = 1866;

    public static final int waveDecay = 1867;

    public static final int waveFillColor = 1868;

    public static final int waveOffset = 1869;

    public static final int wavePeriod = 1870;

    public static final int wavePhase = 1871;

    public static final int waveShape = 1872;

    public static final int waveVariesBy = 1873;

    /**
     * Underscore names come after camel-case names that share a prefix. wave_color (1874) comes
     * after waveVariesBy (1873) because '_' sorts after every capital letter, though before
     * lowercase letters.
     */
    public static final int wave_color = 1874;

    public static final int wave_height = 1875;

    public static final int wave_space = 1876;

    public static final int wave_width = 1877;

    /**
     * week_bg_color (1878) follows wave_width (1877) because 'e' sorts after 'a' at the second
     * character.
     */
    public static final int week_bg_color = 1878;

    public static final int week_color = 1879;

    public static final int week_size = 1880;

    public static final int week_str = 1881;

    public static final int wheelview_dividerColor = 1882;

    public static final int wheelview_dividerWidth = 1883;

    public static final int wheelview_gravity = 1884;

    public static final int wheelview_lineSpacingMultiplier = 1885;

    public static final int wheelview_textColorCenter = 1886;

    public static final int wheelview_textColorOut = 1887;

    public static final int wheelview_textSize = 1888;

    public static final int windowActionBar = 1889;

    public static final int windowActionBarOverlay = 1890;

    public static final int windowActionModeOverlay = 1891;

    public static final int windowFixedHeightMajor = 1892;

    public static final int windowFixedHeightMinor = 1893;

    public static final int windowFixedWidthMajor = 1894;

    public static final int windowFixedWidthMinor = 1895;

    public static final int windowMinWidthMajor = 1896;

    public static final int windowMinWidthMinor = 1897;

    public static final int windowNoTitle = 1898;

    public static final int yearSelectedStyle = 1899;

    public static final int yearStyle = 1900;

    public static final int yearTodayStyle = 1901;

    /**
     * zOrderOnTop (1902) precedes zjun_bgColor (1903) because a capital 'O' sorts before a
     * lowercase 'j'.
     */
    public static final int zOrderOnTop = 1902;

    public static final int zjun_bgColor = 1903;

    public static final int zjun_gradationColor = 1904;

    public static final int zjun_indicatorLineColor = 1905;

    public static final int zjun_indicatorLineWidth = 1906;

    public static final int zjun_textColor = 1907;

    public static final int zjun_textSize = 1908;

    /**
     * This is the last value, 1909. The three classes together hold 108 + 99 + 270 = 477 distinct
     * values, with no number used twice.
     */
    public static final int zoomEnabled = 1909;
  }

  /**
   * Values here run from 1 to 108 with no gaps, one per field, ascending in byte order of the
   * field names. No value is shared with any other field in anim, array or attr, so a number found
   * at runtime maps back to exactly one name in this file.
   */
  public static final class anim {
    /**
     * Numbering starts at 1. No field in any of the three classes is given 0, so 0 never equals
     * one of these ids.
     */
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    public static final int activity_anim_in = 13;

    public static final int activity_anim_out = 14;

    public static final int activity_close_enter = 15;

    public static final int activity_open_exit = 16;

    public static final int anim_bottom_in = 17;

    public static final int anim_bottom_out = 18;

    public static final int anim_dialogx_alpha_enter = 19;

    public static final int anim_dialogx_bottom_enter = 20;

    public static final int anim_dialogx_bottom_exit = 21;

    public static final int anim_dialogx_default_alpha_enter = 22;

    public static final int anim_dialogx_default_enter = 23;

    public static final int anim_dialogx_default_exit = 24;

    public static final int anim_dialogx_left_enter = 25;

    public static final int anim_dialogx_left_exit = 26;

    public static final int anim_dialogx_notification_enter = 27;

    public static final int anim_dialogx_notification_exit = 28;

    public static final int anim_dialogx_right_enter = 29;

    public static final int anim_dialogx_right_exit = 30;

    public static final int anim_dialogx_top_enter = 31;

    public static final int anim_dialogx_top_exit = 32;

    public static final int anim_preview_in = 33;

    public static final int anim_preview_out = 34;

    public static final int anim_right_in = 35;

    public static final int anim_right_out = 36;

    public static final int anim_rotate_left = 37;

    public static final int anim_rotate_right = 38;

    public static final int anim_stay = 39;

    /**
     * Names that share a long prefix sort by the first differing character. The to_checked entries
     * (40 to 42) come before the to_unchecked entries (43 to 45) because 'c' sorts before 'u'.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 40;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 41;

    public static final int btn_checkbox_to_checked_icon_null_animation = 42;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 43;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 44;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 45;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 46;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 47;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 48;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 49;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 50;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 51;

    public static final int design_bottom_sheet_slide_in = 52;

    public static final int design_bottom_sheet_slide_out = 53;

    public static final int design_snackbar_in = 54;

    public static final int design_snackbar_out = 55;

    public static final int dialog_bottom_enter = 56;

    public static final int dialog_bottom_exit = 57;

    public static final int fragment_fast_out_extra_slow_in = 58;

    public static final int in_from_bottom = 59;

    public static final int indicator_no_animator = 60;

    public static final int mtrl_bottom_sheet_slide_in = 61;

    public static final int mtrl_bottom_sheet_slide_out = 62;

    public static final int mtrl_card_lowers_interpolator = 63;

    public static final int out_to_down = 64;

    public static final int out_to_end = 65;

    public static final int out_to_start = 66;

    public static final int out_to_top = 67;

    public static final int pickerview_dialog_scale_in = 68;

    public static final int pickerview_dialog_scale_out = 69;

    public static final int pickerview_slide_in_bottom = 70;

    public static final int pickerview_slide_out_bottom = 71;

    public static final int pop_from_bottom_anim_in = 72;

    public static final int pop_from_bottom_anim_out = 73;

    public static final int pophidden_anim = 74;

    public static final int popshow_anim = 75;

    public static final int popup_enter = 76;

    public static final int popup_exit = 77;

    public static final int ps_anim_album_dismiss = 78;

    public static final int ps_anim_album_show = 79;

    public static final int ps_anim_alpha_enter = 80;

    public static final int ps_anim_alpha_exit = 81;

    public static final int ps_anim_anticipate_interpolator = 82;

    public static final int ps_anim_down_out = 83;

    public static final int ps_anim_enter = 84;

    public static final int ps_anim_exit = 85;

    public static final int ps_anim_fade_in = 86;

    public static final int ps_anim_fade_out = 87;

    public static final int ps_anim_fall_enter = 88;

    public static final int ps_anim_layout_fall_enter = 89;

    public static final int ps_anim_modal_in = 90;

    public static final int ps_anim_modal_out = 91;

    public static final int ps_anim_overshoot_interpolator = 92;

    public static final int ps_anim_up_in = 93;

    public static final int push_bottom_in = 94;

    public static final int push_bottom_out = 95;

    public static final int push_up_in = 96;

    public static final int push_up_out = 97;

    public static final int rotate_repeat = 98;

    public static final int scale_up_in = 99;

    public static final int scale_up_out = 100;

    public static final int slide_down = 101;

    public static final int slide_down_out = 102;

    public static final int slide_up = 103;

    public static final int slide_up_in = 104;

    public static final int ucrop_item_animation_fall_down = 105;

    public static final int ucrop_layout_animation_fall_down = 106;

    public static final int ucrop_loader_circle_path = 107;

    /**
     * This is the last anim value, 108, and array continues at 109. Giving a new anim entry the
     * next number would collide with WeekNum.
     */
    public static final int ucrop_loader_circle_scale = 108;
  }

  /**
   * Numbering continues from anim, running from 109 through 207 for 99 entries, again ascending in
   * byte order of the names. Names that begin with a capital letter (WeekNum, WeekPlan,
   * WeekString, WeekText) therefore come before every lowercase name.
   */
  public static final class array {
    /**
     * Because of the byte order, this capitalised name takes the first array value, 109, ahead of
     * add_device_list at 113.
     */
    public static final int WeekNum = 109;

    public static final int WeekPlan = 110;

    public static final int WeekString = 111;

    public static final int WeekText = 112;

    public static final int add_device_list = 113;

    public static final int alarm_frequency_name = 114;

    public static final int alarm_frequency_value = 115;

    public static final int alarm_type_des = 116;

    public static final int alarm_type_name = 117;

    public static final int array_level = 118;

    public static final int bell_sleep_delay_name = 119;

    public static final int bell_sleep_delay_value = 120;

    public static final int chime_record_name = 121;

    public static final int chime_record_name_value = 122;

    public static final int com_setting_name = 123;

    public static final int com_setting_value = 124;

    public static final int day_night_mode = 125;

    public static final int day_night_mode_des = 126;

    public static final int day_night_mode_value = 127;

    /**
     * A digit sorts before an underscore, and both sort before lowercase letters. This is why
     * day_night_mode_value2 (128) comes right after day_night_mode_value (127), before the value3
     * entries.
     */
    public static final int day_night_mode_value2 = 128;

    public static final int day_night_mode_value3 = 129;

    /**
     * The suffix _2 keeps this entry between day_night_mode_value3 (129) and day_night_mode_value4
     * (131): "3_" sorts after "3" and before "4".
     */
    public static final int day_night_mode_value3_2 = 130;

    public static final int day_night_mode_value4 = 131;

    public static final int decibel_level_value = 132;

    public static final int device_video_stream_id_bps2 = 133;

    public static final int device_video_stream_type = 134;

    public static final int device_video_stream_type_cap = 135;

    public static final int device_video_type = 136;

    public static final int device_video_type_cap = 137;

    public static final int device_video_type_name = 138;

    public static final int device_video_type_name_bps2 = 139;

    public static final int event_item_low_power_name = 140;

    public static final int event_item_low_power_value = 141;

    public static final int event_item_name = 142;

    public static final int event_item_value = 143;

    public static final int feedback_status = 144;

    public static final int full_color_mode = 145;

    /**
     * full_color_mode2 (146) precedes full_color_mode_des (150) because '2' sorts before '_'. The
     * whole run of numbered modes therefore comes before the _des names.
     */
    public static final int full_color_mode2 = 146;

    public static final int full_color_mode3 = 147;

    /**
     * Here, too, full_color_mode3_2 (148) falls between full_color_mode3 (147) and
     * full_color_mode4 (149).
     */
    public static final int full_color_mode3_2 = 148;

    public static final int full_color_mode4 = 149;

    public static final int full_color_mode_des = 150;

    public static final int full_color_mode_des2 = 151;

    public static final int full_color_mode_des3 = 152;

    public static final int full_color_mode_des3_2 = 153;

    public static final int full_color_mode_des4 = 154;

    public static final int guide_install_des_have_mechanical_bell = 155;

    public static final int guide_install_des_mechanical_bell = 156;

    public static final int guide_install_des_no_bell = 157;

    public static final int guide_install_des_no_mechanical_bell = 158;

    public static final int guide_install_des_title_have_mechanical_bell = 159;

    public static final int guide_install_des_title_mechanical_bell = 160;

    public static final int guide_install_des_title_no_bell = 161;

    public static final int guide_install_des_title_no_mechanical_bell = 162;

    public static final int hour_display = 163;

    public static final int hunt_date_format = 164;

    /**
     * Each _index name directly follows its base name (hunt_date_format 164,
     * hunt_date_format_index 165) only because of the sort order. The ids themselves link nothing
     * to anything.
     */
    public static final int hunt_date_format_index = 165;

    public static final int hunt_ir_led = 166;

    public static final int hunt_ir_led_index = 167;

    public static final int hunt_language_value = 168;

    public static final int hunt_language_value_index = 169;

    public static final int hunt_pir_set = 170;

    public static final int hunt_pir_set_index = 171;

    public static final int hunt_play_mode_cloud_list = 172;

    public static final int hunt_record = 173;

    public static final int hunt_record_index = 174;

    public static final int hunt_resolution_key = 175;

    public static final int hunt_resolution_value = 176;

    public static final int hunt_size_key = 177;

    public static final int hunt_size_value = 178;

    public static final int hunt_wifi_set = 179;

    public static final int hunt_wifi_set_index = 180;

    public static final int hunt_work_mode = 181;

    public static final int iot_sensitivity_value = 182;

    public static final int language_value = 183;

    public static final int language_value_a = 184;

    public static final int language_value_key = 185;

    public static final int language_value_key_a = 186;

    public static final int language_value_key_m = 187;

    public static final int language_value_m = 188;

    public static final int light_duration_name = 189;

    public static final int long_array_level = 190;

    public static final int long_sensitivity_value = 191;

    public static final int menu_list = 192;

    public static final int menu_list2 = 193;

    public static final int minute_display = 194;

    public static final int monthNum = 195;

    public static final int motion_level_value = 196;

    public static final int net_info_model = 197;

    public static final int pir_level_value = 198;

    public static final int play_mode_cloud_list = 199;

    public static final int play_mode_list = 200;

    public static final int play_mode_no_back_list = 201;

    public static final int play_mode_pair = 202;

    public static final int play_mode_pair_sd = 203;

    public static final int preview_bottom_list = 204;

    public static final int preview_bottom_list_no_setting = 205;

    public static final int record_time_array = 206;

    /**
     * This is the last array value, 207. The shown attr values do not continue at 208; they start
     * at 1640, so nothing in this file is assigned 208 through 1639.
     */
    public static final int scene_main_type = 207;
  }
}
