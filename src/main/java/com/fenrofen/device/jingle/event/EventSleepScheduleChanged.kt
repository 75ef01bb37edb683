package com.fenrofen.device.jingle.event

/**
 * Posted when the jingle's sleep plan was saved; planJson is the plan as sent to the cloud.
 */
class EventSleepScheduleChanged(val planJson: String?)
