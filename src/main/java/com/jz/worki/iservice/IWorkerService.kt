/*
 * Contract of another module's service. The resume arrives as an Observable of nested interfaces,
 * with a nullable precinct type for each full-time work type.
 */
package com.jz.worki.iservice

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.Observable

/**
 * The work module's service, handed out by ARouter; this module only asks for it.
 */
interface IWorkerService : IProvider {
    fun queryMyResume(): Observable<MyResume>

    interface MyResume {
        fun readFullTimeWorkTypes(): List<WorkType>
    }

    interface WorkType {
        fun readPrecinctType(): Int?
    }
}
