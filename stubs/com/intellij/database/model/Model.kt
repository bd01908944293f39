// Stand-in of the database plugin's model.
package com.intellij.database.model

interface RawDataSource

interface DasObject
