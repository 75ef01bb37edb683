/*
 * Carries one flag, isEdit; ReceptacleTimerFragment switches its tap behaviour on it.
 */
package com.fenrofen.device.receptacle.event

class EventEdit(val isEdit: Boolean)
