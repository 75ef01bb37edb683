/*
 * Carries a timer list, which ReceptacleTimerFragment posts after each change.
 */
package com.fenrofen.device.receptacle.event

import com.fenrofen.device.receptacle.entity.ReceptacleTimer

class EventTimerList(val timers: List<ReceptacleTimer>?)
