/*
 * Joins the coroutine data source contract with DataSourceAbstract's default conversions.
 */
package com.telvinor.android.repositories.service

interface WsRequestDataSource<ParameterType : IRequestParameters, ReturnType> :
  CoroutineDataSource<ParameterType, ReturnType>,
  DataSourceAbstract
