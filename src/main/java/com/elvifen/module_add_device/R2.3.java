/*
 * Maps a fixed set of names to int values through public static final fields nested in
 * R2.styleable. Nothing is computed at run time. The names fall into four prefix groups:
 * Constraint, ConstraintOverride, ConstraintSet and CoordinatorLayout_Layout. Within each group
 * the names run in ASCII order and the values climb by one per field. Every value is a constant
 * expression, so the compiler copies it into any class that reads it, and reading one does not
 * load or initialize R2. There are no methods, no shared state and no call order; callers only
 * read the fields.
 */
package com.elvifen.module_add_device;

/**
 * Declared final, so no subclass can extend it. Its only member is the nested class, so every read
 * takes the form R2.styleable.NAME.
 */
public final class R2 {

  /**
   * Static nested class, so its fields are reached without any R2 instance. It holds 333 int
   * fields: 125 Constraint, 84 ConstraintOverride, 123 ConstraintSet and one
   * CoordinatorLayout_Layout. Each is a constant variable, so each may serve as a switch case
   * label or an annotation element value, which a non-final int could not. Because javac inlines
   * these values, changing a number here has no effect on already-compiled readers until they are
   * rebuilt too.
   */
  public static final class styleable {

    /**
     * First Constraint value. The group runs from 20503 here to Constraint_visibilityMode at
     * 20627, so 20627 - 20503 + 1 = 125 fields, one value each. The four group ranges do not
     * overlap, so no value repeats anywhere in the class.
     */
    public static final int Constraint_android_alpha = 20503;

    public static final int Constraint_android_elevation = 20504;

    public static final int Constraint_android_id = 20505;

    public static final int Constraint_android_layout_height = 20506;

    public static final int Constraint_android_layout_marginBottom = 20507;

    public static final int Constraint_android_layout_marginEnd = 20508;

    public static final int Constraint_android_layout_marginLeft = 20509;

    public static final int Constraint_android_layout_marginRight = 20510;

    public static final int Constraint_android_layout_marginStart = 20511;

    public static final int Constraint_android_layout_marginTop = 20512;

    /**
     * Names sort by their whole string, so android_layout_width lands at 20513, after the six
     * margin names. It is not next to android_layout_height at 20506. Neighbouring values say
     * nothing about related meaning.
     */
    public static final int Constraint_android_layout_width = 20513;

    public static final int Constraint_android_maxHeight = 20514;

    public static final int Constraint_android_maxWidth = 20515;

    public static final int Constraint_android_minHeight = 20516;

    public static final int Constraint_android_minWidth = 20517;

    public static final int Constraint_android_orientation = 20518;

    /**
     * Constraint_android_rotation is 20519 and ConstraintSet_android_rotation is 20875, an offset
     * of 356. Constraint_android_orientation pairs 20518 with 20872, an offset of only 354,
     * because the two ConstraintSet pivot names sit between orientation and rotation in that
     * group. Mapping a Constraint value to its ConstraintSet twin therefore takes a lookup by
     * name, not a fixed addition.
     */
    public static final int Constraint_android_rotation = 20519;

    public static final int Constraint_android_rotationX = 20520;

    public static final int Constraint_android_rotationY = 20521;

    public static final int Constraint_android_scaleX = 20522;

    public static final int Constraint_android_scaleY = 20523;

    public static final int Constraint_android_transformPivotX = 20524;

    public static final int Constraint_android_transformPivotY = 20525;

    public static final int Constraint_android_translationX = 20526;

    public static final int Constraint_android_translationY = 20527;

    public static final int Constraint_android_translationZ = 20528;

    public static final int Constraint_android_visibility = 20529;

    /**
     * First name without the android_ prefix. ASCII ordering puts android_ before animate because
     * 'd' sorts before 'i', which is why all the android_ fields take the lowest values, 20503 to
     * 20529.
     */
    public static final int Constraint_animateCircleAngleTo = 20530;

    /**
     * animateRelativeTo (20531) and animate_relativeTo (20532) are two separate fields with
     * different values. The camel-case one comes first because 'R' (82) sorts before '_' (95). A
     * comparison against one never matches the other.
     */
    public static final int Constraint_animateRelativeTo = 20531;

    public static final int Constraint_animate_relativeTo = 20532;

    public static final int Constraint_barrierAllowsGoneWidgets = 20533;

    public static final int Constraint_barrierDirection = 20534;

    public static final int Constraint_barrierMargin = 20535;

    public static final int Constraint_chainUseRtl = 20536;

    /**
     * The referenced_ids and referenced_tags names sit side by side at 20537 and 20538. Code that
     * tests one value does not cover the other.
     */
    public static final int Constraint_constraint_referenced_ids = 20537;

    public static final int Constraint_constraint_referenced_tags = 20538;

    public static final int Constraint_drawPath = 20539;

    /**
     * The flow_ names form an unbroken run from 20540 to 20557, eighteen values. A test such as
     * 20540 <= v && v <= 20557 picks out exactly this run within the Constraint group.
     */
    public static final int Constraint_flow_firstHorizontalBias = 20540;

    public static final int Constraint_flow_firstHorizontalStyle = 20541;

    public static final int Constraint_flow_firstVerticalBias = 20542;

    public static final int Constraint_flow_firstVerticalStyle = 20543;

    public static final int Constraint_flow_horizontalAlign = 20544;

    public static final int Constraint_flow_horizontalBias = 20545;

    public static final int Constraint_flow_horizontalGap = 20546;

    public static final int Constraint_flow_horizontalStyle = 20547;

    public static final int Constraint_flow_lastHorizontalBias = 20548;

    public static final int Constraint_flow_lastHorizontalStyle = 20549;

    public static final int Constraint_flow_lastVerticalBias = 20550;

    public static final int Constraint_flow_lastVerticalStyle = 20551;

    public static final int Constraint_flow_maxElementsWrap = 20552;

    public static final int Constraint_flow_verticalAlign = 20553;

    public static final int Constraint_flow_verticalBias = 20554;

    public static final int Constraint_flow_verticalGap = 20555;

    public static final int Constraint_flow_verticalStyle = 20556;

    public static final int Constraint_flow_wrapMode = 20557;

    public static final int Constraint_guidelineUseRtl = 20558;

    /**
     * The layout_ names begin here at 20559 and continue to wrapBehaviorInParent at 20615. That
     * span holds 57 of the group's 125 values.
     */
    public static final int Constraint_layout_constrainedHeight = 20559;

    public static final int Constraint_layout_constrainedWidth = 20560;

    /**
     * Each anchor side has its own creator field followed by its to...Of fields. For example,
     * Baseline_creator is 20561 and its three targets are 20562 to 20564. The creator is never
     * folded into the targets.
     */
    public static final int Constraint_layout_constraintBaseline_creator = 20561;

    public static final int Constraint_layout_constraintBaseline_toBaselineOf = 20562;

    public static final int Constraint_layout_constraintBaseline_toBottomOf = 20563;

    public static final int Constraint_layout_constraintBaseline_toTopOf = 20564;

    public static final int Constraint_layout_constraintBottom_creator = 20565;

    public static final int Constraint_layout_constraintBottom_toBottomOf = 20566;

    public static final int Constraint_layout_constraintBottom_toTopOf = 20567;

    public static final int Constraint_layout_constraintCircle = 20568;

    public static final int Constraint_layout_constraintCircleAngle = 20569;

    public static final int Constraint_layout_constraintCircleRadius = 20570;

    public static final int Constraint_layout_constraintDimensionRatio = 20571;

    public static final int Constraint_layout_constraintEnd_toEndOf = 20572;

    public static final int Constraint_layout_constraintEnd_toStartOf = 20573;

    public static final int Constraint_layout_constraintGuide_begin = 20574;

    public static final int Constraint_layout_constraintGuide_end = 20575;

    public static final int Constraint_layout_constraintGuide_percent = 20576;

    /**
     * layout_constraintHeight (20577) and layout_constraintHeight_default (20578) are distinct
     * fields. The shorter name sorts first because it is a prefix of the longer one, and the same
     * holds for Width at 20600 and 20601.
     */
    public static final int Constraint_layout_constraintHeight = 20577;

    public static final int Constraint_layout_constraintHeight_default = 20578;

    public static final int Constraint_layout_constraintHeight_max = 20579;

    public static final int Constraint_layout_constraintHeight_min = 20580;

    public static final int Constraint_layout_constraintHeight_percent = 20581;

    public static final int Constraint_layout_constraintHorizontal_bias = 20582;

    public static final int Constraint_layout_constraintHorizontal_chainStyle = 20583;

    public static final int Constraint_layout_constraintHorizontal_weight = 20584;

    public static final int Constraint_layout_constraintLeft_creator = 20585;

    public static final int Constraint_layout_constraintLeft_toLeftOf = 20586;

    public static final int Constraint_layout_constraintLeft_toRightOf = 20587;

    public static final int Constraint_layout_constraintRight_creator = 20588;

    public static final int Constraint_layout_constraintRight_toLeftOf = 20589;

    public static final int Constraint_layout_constraintRight_toRightOf = 20590;

    public static final int Constraint_layout_constraintStart_toEndOf = 20591;

    public static final int Constraint_layout_constraintStart_toStartOf = 20592;

    public static final int Constraint_layout_constraintTag = 20593;

    public static final int Constraint_layout_constraintTop_creator = 20594;

    public static final int Constraint_layout_constraintTop_toBottomOf = 20595;

    public static final int Constraint_layout_constraintTop_toTopOf = 20596;

    public static final int Constraint_layout_constraintVertical_bias = 20597;

    public static final int Constraint_layout_constraintVertical_chainStyle = 20598;

    public static final int Constraint_layout_constraintVertical_weight = 20599;

    public static final int Constraint_layout_constraintWidth = 20600;

    public static final int Constraint_layout_constraintWidth_default = 20601;

    public static final int Constraint_layout_constraintWidth_max = 20602;

    public static final int Constraint_layout_constraintWidth_min = 20603;

    public static final int Constraint_layout_constraintWidth_percent = 20604;

    /**
     * The editor_absoluteX and editor_absoluteY values, 20605 and 20606, are ordinary entries in
     * the sequence with no special spacing.
     */
    public static final int Constraint_layout_editor_absoluteX = 20605;

    public static final int Constraint_layout_editor_absoluteY = 20606;

    /**
     * The seven goneMargin names occupy 20607 through 20613 in ASCII order: Baseline, Bottom, End,
     * Left, Right, Start, Top. layout_marginBaseline then follows at 20614.
     */
    public static final int Constraint_layout_goneMarginBaseline = 20607;

    public static final int Constraint_layout_goneMarginBottom = 20608;

    public static final int Constraint_layout_goneMarginEnd = 20609;

    public static final int Constraint_layout_goneMarginLeft = 20610;

    public static final int Constraint_layout_goneMarginRight = 20611;

    public static final int Constraint_layout_goneMarginStart = 20612;

    public static final int Constraint_layout_goneMarginTop = 20613;

    public static final int Constraint_layout_marginBaseline = 20614;

    public static final int Constraint_layout_wrapBehaviorInParent = 20615;

    public static final int Constraint_motionProgress = 20616;

    public static final int Constraint_motionStagger = 20617;

    public static final int Constraint_pathMotionArc = 20618;

    public static final int Constraint_pivotAnchor = 20619;

    public static final int Constraint_polarRelativeTo = 20620;

    /**
     * All three quantizeMotion names appear in this group, consecutively from 20621 to 20623.
     * Compare ConstraintSet, where only the Steps name appears, at 20977.
     */
    public static final int Constraint_quantizeMotionInterpolator = 20621;

    public static final int Constraint_quantizeMotionPhase = 20622;

    public static final int Constraint_quantizeMotionSteps = 20623;

    public static final int Constraint_transformPivotTarget = 20624;

    public static final int Constraint_transitionEasing = 20625;

    public static final int Constraint_transitionPathRotate = 20626;

    /**
     * Last Constraint value. The next value in the class is 20773, so 20628 through 20772 belong
     * to no field here. A value lies in the Constraint group exactly when 20503 <= v <= 20627.
     */
    public static final int Constraint_visibilityMode = 20627;

    /**
     * First ConstraintOverride value. Its first name is android_translationY, not android_alpha,
     * so the group's earliest android_ name shares a suffix with Constraint_android_translationY
     * at 20527. The group ends at visibilityMode, 20856, giving 20856 - 20773 + 1 = 84 fields.
     */
    public static final int ConstraintOverride_android_translationY = 20773;

    public static final int ConstraintOverride_android_translationZ = 20774;

    public static final int ConstraintOverride_android_visibility = 20775;

    public static final int ConstraintOverride_animateCircleAngleTo = 20776;

    public static final int ConstraintOverride_animateRelativeTo = 20777;

    public static final int ConstraintOverride_barrierAllowsGoneWidgets = 20778;

    public static final int ConstraintOverride_barrierDirection = 20779;

    public static final int ConstraintOverride_barrierMargin = 20780;

    public static final int ConstraintOverride_chainUseRtl = 20781;

    /**
     * ConstraintOverride_constraint_referenced_ids (20782) is followed directly by drawPath
     * (20783). In this group the ids name has no tags neighbour, unlike the Constraint pair at
     * 20537 and 20538.
     */
    public static final int ConstraintOverride_constraint_referenced_ids = 20782;

    public static final int ConstraintOverride_drawPath = 20783;

    public static final int ConstraintOverride_flow_firstHorizontalBias = 20784;

    public static final int ConstraintOverride_flow_firstHorizontalStyle = 20785;

    public static final int ConstraintOverride_flow_firstVerticalBias = 20786;

    public static final int ConstraintOverride_flow_firstVerticalStyle = 20787;

    public static final int ConstraintOverride_flow_horizontalAlign = 20788;

    public static final int ConstraintOverride_flow_horizontalBias = 20789;

    public static final int ConstraintOverride_flow_horizontalGap = 20790;

    public static final int ConstraintOverride_flow_horizontalStyle = 20791;

    public static final int ConstraintOverride_flow_lastHorizontalBias = 20792;

    public static final int ConstraintOverride_flow_lastHorizontalStyle = 20793;

    public static final int ConstraintOverride_flow_lastVerticalBias = 20794;

    public static final int ConstraintOverride_flow_lastVerticalStyle = 20795;

    public static final int ConstraintOverride_flow_maxElementsWrap = 20796;

    public static final int ConstraintOverride_flow_verticalAlign = 20797;

    public static final int ConstraintOverride_flow_verticalBias = 20798;

    public static final int ConstraintOverride_flow_verticalGap = 20799;

    public static final int ConstraintOverride_flow_verticalStyle = 20800;

    public static final int ConstraintOverride_flow_wrapMode = 20801;

    public static final int ConstraintOverride_guidelineUseRtl = 20802;

    public static final int ConstraintOverride_layout_constrainedHeight = 20803;

    public static final int ConstraintOverride_layout_constrainedWidth = 20804;

    /**
     * Here the creator names carry no to...Of neighbours. Baseline_creator (20805) and
     * Bottom_creator (20806) run straight into constraintCircleAngle (20807). Offsets between this
     * group and Constraint therefore vary from name to name.
     */
    public static final int ConstraintOverride_layout_constraintBaseline_creator = 20805;

    public static final int ConstraintOverride_layout_constraintBottom_creator = 20806;

    public static final int ConstraintOverride_layout_constraintCircleAngle = 20807;

    public static final int ConstraintOverride_layout_constraintCircleRadius = 20808;

    public static final int ConstraintOverride_layout_constraintDimensionRatio = 20809;

    public static final int ConstraintOverride_layout_constraintGuide_begin = 20810;

    public static final int ConstraintOverride_layout_constraintGuide_end = 20811;

    public static final int ConstraintOverride_layout_constraintGuide_percent = 20812;

    /**
     * ConstraintOverride_layout_constraintHeight (20813) and its _default entry (20814) are
     * distinct. This mirrors the Constraint pair 20577 and 20578 at an offset of 236 here.
     */
    public static final int ConstraintOverride_layout_constraintHeight = 20813;

    public static final int ConstraintOverride_layout_constraintHeight_default = 20814;

    public static final int ConstraintOverride_layout_constraintHeight_max = 20815;

    public static final int ConstraintOverride_layout_constraintHeight_min = 20816;

    public static final int ConstraintOverride_layout_constraintHeight_percent = 20817;

    public static final int ConstraintOverride_layout_constraintHorizontal_bias = 20818;

    public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 20819;

    public static final int ConstraintOverride_layout_constraintHorizontal_weight = 20820;

    public static final int ConstraintOverride_layout_constraintLeft_creator = 20821;

    public static final int ConstraintOverride_layout_constraintRight_creator = 20822;

    public static final int ConstraintOverride_layout_constraintTag = 20823;

    public static final int ConstraintOverride_layout_constraintTop_creator = 20824;

    public static final int ConstraintOverride_layout_constraintVertical_bias = 20825;

    public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 20826;

    public static final int ConstraintOverride_layout_constraintVertical_weight = 20827;

    public static final int ConstraintOverride_layout_constraintWidth = 20828;

    public static final int ConstraintOverride_layout_constraintWidth_default = 20829;

    public static final int ConstraintOverride_layout_constraintWidth_max = 20830;

    public static final int ConstraintOverride_layout_constraintWidth_min = 20831;

    public static final int ConstraintOverride_layout_constraintWidth_percent = 20832;

    public static final int ConstraintOverride_layout_editor_absoluteX = 20833;

    public static final int ConstraintOverride_layout_editor_absoluteY = 20834;

    public static final int ConstraintOverride_layout_goneMarginBaseline = 20835;

    public static final int ConstraintOverride_layout_goneMarginBottom = 20836;

    public static final int ConstraintOverride_layout_goneMarginEnd = 20837;

    public static final int ConstraintOverride_layout_goneMarginLeft = 20838;

    public static final int ConstraintOverride_layout_goneMarginRight = 20839;

    public static final int ConstraintOverride_layout_goneMarginStart = 20840;

    public static final int ConstraintOverride_layout_goneMarginTop = 20841;

    public static final int ConstraintOverride_layout_marginBaseline = 20842;

    public static final int ConstraintOverride_layout_wrapBehaviorInParent = 20843;

    public static final int ConstraintOverride_motionProgress = 20844;

    public static final int ConstraintOverride_motionStagger = 20845;

    /**
     * motionTarget (20846) appears only in this group. Alphabetical order places it between
     * motionStagger (20845) and pathMotionArc (20847).
     */
    public static final int ConstraintOverride_motionTarget = 20846;

    public static final int ConstraintOverride_pathMotionArc = 20847;

    public static final int ConstraintOverride_pivotAnchor = 20848;

    public static final int ConstraintOverride_polarRelativeTo = 20849;

    public static final int ConstraintOverride_quantizeMotionInterpolator = 20850;

    public static final int ConstraintOverride_quantizeMotionPhase = 20851;

    public static final int ConstraintOverride_quantizeMotionSteps = 20852;

    public static final int ConstraintOverride_transformPivotTarget = 20853;

    public static final int ConstraintOverride_transitionEasing = 20854;

    public static final int ConstraintOverride_transitionPathRotate = 20855;

    /**
     * Last ConstraintOverride value. ConstraintSet begins at 20857 with no gap, so the boundary is
     * exact: 20856 belongs to ConstraintOverride and 20857 to ConstraintSet.
     */
    public static final int ConstraintOverride_visibilityMode = 20856;

    /**
     * First ConstraintSet value. The group ends at transitionPathRotate, 20979, giving 20979 -
     * 20857 + 1 = 123 fields.
     */
    public static final int ConstraintSet_android_alpha = 20857;

    public static final int ConstraintSet_android_elevation = 20858;

    public static final int ConstraintSet_android_id = 20859;

    public static final int ConstraintSet_android_layout_height = 20860;

    public static final int ConstraintSet_android_layout_marginBottom = 20861;

    public static final int ConstraintSet_android_layout_marginEnd = 20862;

    public static final int ConstraintSet_android_layout_marginLeft = 20863;

    public static final int ConstraintSet_android_layout_marginRight = 20864;

    public static final int ConstraintSet_android_layout_marginStart = 20865;

    public static final int ConstraintSet_android_layout_marginTop = 20866;

    public static final int ConstraintSet_android_layout_width = 20867;

    public static final int ConstraintSet_android_maxHeight = 20868;

    public static final int ConstraintSet_android_maxWidth = 20869;

    public static final int ConstraintSet_android_minHeight = 20870;

    public static final int ConstraintSet_android_minWidth = 20871;

    public static final int ConstraintSet_android_orientation = 20872;

    /**
     * android_pivotX (20873) and android_pivotY (20874) appear only in this group. They push every
     * later android_ name here two further from its Constraint twin, so the offset changes from
     * 354 to 356 at this point.
     */
    public static final int ConstraintSet_android_pivotX = 20873;

    public static final int ConstraintSet_android_pivotY = 20874;

    public static final int ConstraintSet_android_rotation = 20875;

    public static final int ConstraintSet_android_rotationX = 20876;

    public static final int ConstraintSet_android_rotationY = 20877;

    public static final int ConstraintSet_android_scaleX = 20878;

    public static final int ConstraintSet_android_scaleY = 20879;

    public static final int ConstraintSet_android_transformPivotX = 20880;

    public static final int ConstraintSet_android_transformPivotY = 20881;

    public static final int ConstraintSet_android_translationX = 20882;

    public static final int ConstraintSet_android_translationY = 20883;

    public static final int ConstraintSet_android_translationZ = 20884;

    public static final int ConstraintSet_android_visibility = 20885;

    public static final int ConstraintSet_animateCircleAngleTo = 20886;

    public static final int ConstraintSet_animateRelativeTo = 20887;

    /**
     * As in the Constraint group, animateRelativeTo (20887) and animate_relativeTo (20888) are
     * separate values and are not aliases of each other.
     */
    public static final int ConstraintSet_animate_relativeTo = 20888;

    public static final int ConstraintSet_barrierAllowsGoneWidgets = 20889;

    public static final int ConstraintSet_barrierDirection = 20890;

    public static final int ConstraintSet_barrierMargin = 20891;

    public static final int ConstraintSet_chainUseRtl = 20892;

    /**
     * constraintRotate (20893) appears only in this group. Alphabetically it precedes
     * constraint_referenced_ids (20894) because 'R' sorts before '_'.
     */
    public static final int ConstraintSet_constraintRotate = 20893;

    public static final int ConstraintSet_constraint_referenced_ids = 20894;

    public static final int ConstraintSet_constraint_referenced_tags = 20895;

    /**
     * deriveConstraintsFrom (20896) also appears only in this group. It sits between the
     * referenced_tags name (20895) and drawPath (20897).
     */
    public static final int ConstraintSet_deriveConstraintsFrom = 20896;

    public static final int ConstraintSet_drawPath = 20897;

    public static final int ConstraintSet_flow_firstHorizontalBias = 20898;

    public static final int ConstraintSet_flow_firstHorizontalStyle = 20899;

    public static final int ConstraintSet_flow_firstVerticalBias = 20900;

    public static final int ConstraintSet_flow_firstVerticalStyle = 20901;

    public static final int ConstraintSet_flow_horizontalAlign = 20902;

    public static final int ConstraintSet_flow_horizontalBias = 20903;

    public static final int ConstraintSet_flow_horizontalGap = 20904;

    public static final int ConstraintSet_flow_horizontalStyle = 20905;

    public static final int ConstraintSet_flow_lastHorizontalBias = 20906;

    public static final int ConstraintSet_flow_lastHorizontalStyle = 20907;

    public static final int ConstraintSet_flow_lastVerticalBias = 20908;

    public static final int ConstraintSet_flow_lastVerticalStyle = 20909;

    public static final int ConstraintSet_flow_maxElementsWrap = 20910;

    public static final int ConstraintSet_flow_verticalAlign = 20911;

    public static final int ConstraintSet_flow_verticalBias = 20912;

    public static final int ConstraintSet_flow_verticalGap = 20913;

    public static final int ConstraintSet_flow_verticalStyle = 20914;

    public static final int ConstraintSet_flow_wrapMode = 20915;

    public static final int ConstraintSet_guidelineUseRtl = 20916;

    public static final int ConstraintSet_layout_constrainedHeight = 20917;

    public static final int ConstraintSet_layout_constrainedWidth = 20918;

    public static final int ConstraintSet_layout_constraintBaseline_creator = 20919;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 20920;

    public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 20921;

    public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 20922;

    public static final int ConstraintSet_layout_constraintBottom_creator = 20923;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 20924;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 20925;

    public static final int ConstraintSet_layout_constraintCircle = 20926;

    public static final int ConstraintSet_layout_constraintCircleAngle = 20927;

    public static final int ConstraintSet_layout_constraintCircleRadius = 20928;

    public static final int ConstraintSet_layout_constraintDimensionRatio = 20929;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 20930;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 20931;

    public static final int ConstraintSet_layout_constraintGuide_begin = 20932;

    public static final int ConstraintSet_layout_constraintGuide_end = 20933;

    public static final int ConstraintSet_layout_constraintGuide_percent = 20934;

    /**
     * ConstraintSet_layout_constraintHeight_default (20935) directly follows Guide_percent
     * (20934). This group has no plain constraintHeight name, so only the _default member of the
     * Constraint pair 20577 and 20578 has a counterpart here.
     */
    public static final int ConstraintSet_layout_constraintHeight_default = 20935;

    public static final int ConstraintSet_layout_constraintHeight_max = 20936;

    public static final int ConstraintSet_layout_constraintHeight_min = 20937;

    public static final int ConstraintSet_layout_constraintHeight_percent = 20938;

    public static final int ConstraintSet_layout_constraintHorizontal_bias = 20939;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 20940;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 20941;

    public static final int ConstraintSet_layout_constraintLeft_creator = 20942;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 20943;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 20944;

    public static final int ConstraintSet_layout_constraintRight_creator = 20945;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 20946;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 20947;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 20948;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 20949;

    public static final int ConstraintSet_layout_constraintTag = 20950;

    public static final int ConstraintSet_layout_constraintTop_creator = 20951;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 20952;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 20953;

    public static final int ConstraintSet_layout_constraintVertical_bias = 20954;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 20955;

    public static final int ConstraintSet_layout_constraintVertical_weight = 20956;

    /**
     * The same pattern repeats for Width: Width_default (20957) directly follows Vertical_weight
     * (20956), with no plain constraintWidth entry between them.
     */
    public static final int ConstraintSet_layout_constraintWidth_default = 20957;

    public static final int ConstraintSet_layout_constraintWidth_max = 20958;

    public static final int ConstraintSet_layout_constraintWidth_min = 20959;

    public static final int ConstraintSet_layout_constraintWidth_percent = 20960;

    public static final int ConstraintSet_layout_editor_absoluteX = 20961;

    public static final int ConstraintSet_layout_editor_absoluteY = 20962;

    public static final int ConstraintSet_layout_goneMarginBaseline = 20963;

    public static final int ConstraintSet_layout_goneMarginBottom = 20964;

    public static final int ConstraintSet_layout_goneMarginEnd = 20965;

    public static final int ConstraintSet_layout_goneMarginLeft = 20966;

    public static final int ConstraintSet_layout_goneMarginRight = 20967;

    public static final int ConstraintSet_layout_goneMarginStart = 20968;

    public static final int ConstraintSet_layout_goneMarginTop = 20969;

    public static final int ConstraintSet_layout_marginBaseline = 20970;

    public static final int ConstraintSet_layout_wrapBehaviorInParent = 20971;

    public static final int ConstraintSet_motionProgress = 20972;

    public static final int ConstraintSet_motionStagger = 20973;

    public static final int ConstraintSet_pathMotionArc = 20974;

    public static final int ConstraintSet_pivotAnchor = 20975;

    public static final int ConstraintSet_polarRelativeTo = 20976;

    /**
     * Of the three quantizeMotion names, only Steps appears in this group. It sits at 20977,
     * between polarRelativeTo (20976) and transitionEasing (20978).
     */
    public static final int ConstraintSet_quantizeMotionSteps = 20977;

    public static final int ConstraintSet_transitionEasing = 20978;

    /**
     * Last ConstraintSet value and the end of the consecutive run that began at 20773.
     */
    public static final int ConstraintSet_transitionPathRotate = 20979;

    /**
     * The sole CoordinatorLayout_Layout field holds 20982, three above 20979. No field here holds
     * 20980 or 20981. It is the largest value in the class, so every one of the 333 fields is at
     * most 20982.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 20982;
  }
}
