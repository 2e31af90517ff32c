/*
 * MyBatis-Plus mapper for Auth rows: BaseMapper supplies the generic CRUD, and two extra queries
 * fetch the Auth rows linked to one role or one user.
 */
package com.github.belbedor.quickboot.auth.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.github.belbedor.quickboot.auth.system.entity.Auth;

import java.io.Serializable;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 鉴权表 Mapper 接口
 * </p>
 */
@Mapper
public interface AuthMapper extends BaseMapper<Auth> {

    List<Auth> selectAuthByRoleId(@Param("roleId") Serializable roleId);

    List<Auth> selectAuthByUserId(@Param("userId") Serializable userId);
}
