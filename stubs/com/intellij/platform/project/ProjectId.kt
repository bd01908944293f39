// Stand-in of the host platform's project id.
package com.intellij.platform.project

import com.intellij.openapi.project.Project

fun Project.projectId(): String = name
